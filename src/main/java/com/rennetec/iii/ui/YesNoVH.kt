/*
 * Drives a yes/no question row that switches between two states: unanswered, with separate YES and
 * NO choices and a divider, and answered, with one uppercase label plus a close chip.
 * setYesNoAnswer and setNoAnswered each set the visibility of all six chip-group views, so either
 * can be applied to a recycled holder whatever state it was left in. Every override runs the base
 * icon logic first, then handles the yes/no views.
 */
package com.rennetec.iii.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities
import org.jetbrains.anko.textColor

class YesNoVH(v: View, context: Context?) : WithIconsVH(v, context) {

    //RECYCLER
    var closeChip: ImageView = v.findViewById(R.id.closeChip)
    var yesAnswer: TextView = v.findViewById(R.id.yesAnswer)
    var noAnswer: TextView = v.findViewById(R.id.noAnswer)
    var yesNoLayoutActive: TextView = v.findViewById(R.id.yesNoLayoutActive)
    var yesNoLayoutInactive: ImageView = v.findViewById(R.id.yesNoLayoutInactive)
    var dividerChip: ImageView = v.findViewById(R.id.dividerChip)
    var objective: TextView = v.findViewById(R.id.productObjective)
    var uneditableText: TextView = v.findViewById(R.id.uneditableText2)
    var rlAnswer: ImageView = v.findViewById(R.id.rlAnswer)

    init {
        // Looks up the inherited warning view again and hides it, so yes/no rows start without the
        // warning icon.
        v.findViewById<ImageView>(R.id.warning).visibility = View.GONE
    }

    /**
     * Re-enables closeChip, so calling this after blockEdition(true) unlocks it; lock again
     * afterwards to keep a row read-only. It also hides validatePrecapture, which setNoAnswered
     * does not bring back.
     */
    fun setYesNoAnswer(yes: Boolean) {
        closeChip.isEnabled = true
        dividerChip.visibility = View.GONE
        validatePrecapture.visibility = View.GONE
        closeChip.visibility = View.VISIBLE
        noAnswer.visibility = View.GONE
        yesAnswer.visibility = View.GONE
        yesNoLayoutInactive.visibility = View.GONE
        yesNoLayoutActive.visibility = View.VISIBLE
        // toUpperCase uses the default locale, so yes=true shows the uppercased common_yes string
        // as the single answer label.
        yesNoLayoutActive.text = if (yes) Utilities().getTextFromContext(context, R.string.common_yes).toUpperCase()
        else
            Utilities().getTextFromContext(context, R.string.common_no).toUpperCase()
    }

    /**
     * Returns the row to the unanswered state and re-enables both choices, undoing any earlier
     * blockEdition(true).
     */
    fun setNoAnswered() {
        yesAnswer.isEnabled = true
        noAnswer.isEnabled = true
        yesNoLayoutActive.visibility = View.GONE
        yesNoLayoutInactive.visibility = View.VISIBLE
        dividerChip.visibility = View.VISIBLE
        closeChip.visibility = View.GONE
        noAnswer.visibility = View.VISIBLE
        yesAnswer.visibility = View.VISIBLE
        // The !! throws NullPointerException when the holder was built without a context; both
        // choices are reset to the same gray.
        noAnswer.textColor = context?.resources?.getColor(R.color.gray_666666)!!
        yesAnswer.textColor = context?.resources?.getColor(R.color.gray_666666)!!
    }

    /**
     * Besides the parent's icon swap, a non-applicable row dims both choices to 20% opacity but
     * leaves them enabled.
     */
    override fun setApplicable(doesApply: Boolean) {
        super.setApplicable(doesApply)
        if (doesApply) {
            yesAnswer.alpha = 1f
            noAnswer.alpha = 1f
        } else {
            yesAnswer.alpha = .2f
            noAnswer.alpha = .2f
        }
    }

    override fun addEffectOnClickButton() {
        super.addEffectOnClickButton()
        Utilities.buttonWithEffectOnClick(yesAnswer)
        Utilities.buttonWithEffectOnClick(noAnswer)
        Utilities.buttonWithEffectOnClick(closeChip)
    }

    /**
     * Disables the chips through isEnabled, on top of the parent making the icons unclickable.
     */
    override fun blockEdition(block: Boolean) {
        super.blockEdition(block)
        yesAnswer.isEnabled = !block
        noAnswer.isEnabled = !block
        closeChip.isEnabled = !block
    }

    /**
     * Acts only when hide is true, hiding the whole chip group after the parent's icons.
     */
    override fun hideAnswer(hide: Boolean) {
        super.hideAnswer(hide)
        if (hide) {
            yesAnswer.visibility = View.GONE
            noAnswer.visibility = View.GONE
            closeChip.visibility = View.GONE
            yesNoLayoutActive.visibility = View.GONE
            yesNoLayoutInactive.visibility = View.GONE
            dividerChip.visibility = View.GONE
        }
    }
}
