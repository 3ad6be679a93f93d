/*
 * Adds an answer image and a nested submodule list to WithIconsVH, both bound by id in the
 * constructor. hideAnswer defers to the parent first and then shows or removes the answer image,
 * and InputVH and UnclickableVH build on this class.
 */
package com.rennetec.iii.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R

open class OtherVH : WithIconsVH {
    var rlAnswer: ImageView
    var rvListSubmodules: RecyclerView

    constructor(v: View, context: Context) : super(v, context) {
        rlAnswer = v.findViewById(R.id.rlAnswer)
        rvListSubmodules = v.findViewById(R.id.rvListSubmodules)
    }

    override fun hideAnswer(hide: Boolean) {
        super.hideAnswer(hide)
        if (hide) {
            // GONE also frees the image's space in the layout, unlike INVISIBLE.
            rlAnswer.visibility = View.GONE
        } else {
            rlAnswer.visibility = View.VISIBLE
        }
    }
}
