/*
 * Row holder for a photo answer: a take-picture target, its caption and a photo icon, bound by id
 * on top of WithIconsVH. Each override runs the parent's version first and then applies the same
 * change to the photo views, so dimming, click effects, blocking and hiding stay in step with the
 * parent.
 */
package com.rennetec.iii.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

class PhotoVH : WithIconsVH {
    var takePicture: ImageView
    var takePictureText: TextView
    var photoIcon: ImageView

    constructor(v: View, context: Context) : super(v, context) {

        takePicture = v.findViewById(R.id.takePicture)
        takePictureText = v.findViewById(R.id.takePictureText)
        photoIcon = v.findViewById(R.id.photoIcon)
    }

    override fun setApplicable(doesApply: Boolean) {
        super.setApplicable(doesApply)
        //Si no aplica, imagen alpha = 0.2
        val alpha: Float = if (doesApply) {
            1f
        } else {
            // si no aplica
            0.2f
        }
        // Only the icon and caption fade; takePicture keeps full opacity.
        photoIcon.alpha = alpha
        takePictureText.alpha = alpha
    }

    override fun addEffectOnClickButton() {
        super.addEffectOnClickButton()
        Utilities.buttonWithEffectOnClick(takePictureText)
        Utilities.buttonWithEffectOnClick(photoIcon)
    }

    override fun blockEdition(block: Boolean) {
        super.blockEdition(block)
        // Only takePicture's clickable flag changes, the icon and caption are left as they are.
        takePicture.isClickable = !block

    }

    override fun hideAnswer(hide: Boolean) {
        super.hideAnswer(hide)
        val state: Int = if (hide) View.GONE else View.VISIBLE
        // The same state goes to all three photo views, so they hide and show together.
        takePicture.visibility = state
        takePictureText.visibility = state
        photoIcon.visibility = state
    }
}
