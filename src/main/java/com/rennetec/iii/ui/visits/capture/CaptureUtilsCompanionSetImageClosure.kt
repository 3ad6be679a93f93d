/*
 * Glide request listener that reports each load outcome to the optional callback: false when the
 * load fails and true when the drawable is ready.
 */
package com.rennetec.iii.ui.visits.capture

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CaptureUtilsCompanionSetImageClosure(

    private val callback: ((status: Boolean) -> Unit)?

) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {

        callback?.invoke(false)

        // Returning false lets Glide go on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        callback?.invoke(true)

        // Returning false lets Glide still put the drawable into the target.
        return false
    }
}
