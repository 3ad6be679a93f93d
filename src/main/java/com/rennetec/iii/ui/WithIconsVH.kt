/*
 * Holds the icon views shared by capture rows (camera, not-applicable toggle, photo, warning,
 * attachment and precapture check) and switches them as a group for edit locking, hiding and
 * applicability. The shown subclass extends each open method by calling this base version first
 * and then adjusting its own views.
 */
package com.rennetec.iii.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

open class WithIconsVH(v: View, var context: Context?) : CaptureGenericHolder(v) {

    var realHolderId = -1

    //RECYCLER
    var cameraCapture: ImageView = v.findViewById(R.id.cameraCapture)
    var naAnswer: ImageView = v.findViewById(R.id.naAnswer)
    var photoHolder: ImageView = v.findViewById(R.id.photoHolder)
    var warning: ImageView = v.findViewById(R.id.warning)
    var attachment: ImageView = v.findViewById(R.id.attachment)
    var validatePrecapture: ImageView = v.findViewById(R.id.validatePrecapture)
    var relative: ConstraintLayout = v.findViewById(R.id.relative)
    var dividerPhoto: ImageView = v.findViewById(R.id.dividerPhoto)
    /**
     * Nullable because findViewById returns null when the inflated layout has no microphone view,
     * while the other lookups assume their views exist.
     */
    var micView: ImageView? = v.findViewById(R.id.microphone)

    // Universal variables
    var drawableIcAnswerActive: Drawable? = context?.getDrawable(R.drawable.ic_capture_na_answer_active)
    /**
     * Both drawables are loaded once per holder and stay null when no context was passed, in which
     * case setApplicable clears the icon instead of showing one.
     */
    var drawableIcAnswerInactive: Drawable? = context?.getDrawable(R.drawable.ic_capture_na_answer)

    override fun addEffectOnClickButton() {
        Utilities.buttonWithEffectOnClick(naAnswer)
        Utilities.buttonWithEffectOnClick(cameraCapture)
    }

    /**
     * Keeps the base-class locking, then makes the icon buttons unclickable; warning, divider and
     * microphone are left untouched.
     */
    override fun blockEdition(block: Boolean) {
        super.blockEdition(block)
        photoHolder.isClickable = !block
        naAnswer.isClickable = !block
        cameraCapture.isClickable = !block
        validatePrecapture.isClickable = !block
        attachment.isClickable = !block
    }

    /**
     * Only hides: passing false restores nothing, so icons hidden earlier stay gone.
     */
    open fun hideAnswer(hide: Boolean) {
        if (hide) {
            photoHolder.visibility = View.GONE
            naAnswer.visibility = View.GONE
            attachment.visibility = View.GONE
            validatePrecapture.visibility = View.GONE
            warning.visibility = View.GONE
            cameraCapture.visibility = View.GONE
        }
    }

    /**
     * The mapping is inverted: a row that applies shows the inactive not-applicable icon, while
     * setApplicable(false) lights the active one.
     */
    open fun setApplicable(doesApply: Boolean) {
        if (doesApply) naAnswer.setImageDrawable(drawableIcAnswerInactive)
        else naAnswer.setImageDrawable(drawableIcAnswerActive)
    }
}
