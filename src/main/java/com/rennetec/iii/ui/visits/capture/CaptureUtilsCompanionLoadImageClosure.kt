/*
 * A suspend closure for a coroutine scope that, when asked, runs CaptureUtils.verifyResizeProsess
 * on the image view and then always loads picture through CaptureUtils.setImage, passing the
 * load's true or false status on to the optional callback.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.CoroutineScope

internal class CaptureUtilsCompanionLoadImageClosure(

    private val verifyResizeProsess: Boolean?,
    private val context: Context,
    private val placeHolder: Drawable?,
    private val imageView: ImageView,
    private val picture: String,
    private val error: Drawable?,
    private val transformation: RequestOptions,
    private val callback: ((status: Boolean) -> Unit)?

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Only true runs the check; null and false both skip it.
        if (verifyResizeProsess == true) {

            CaptureUtils.verifyResizeProsess(
                context,
                placeHolder,
                imageView
            )

        }

        // With a null callback the status is dropped.
        CaptureUtils.setImage(
            picture,
            imageView,
            placeHolder,
            error,
            transformation,
            context
        ) { setImageStatus -> callback?.invoke(setImageStatus) }
    }
}
