package com.rennetec.iii.utilities

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rennetec.iii.R

/**
 * Compound view built from alert_two_inputs, exposing its title, message, two text inputs and two
 * buttons for callers to fill in and wire up.
 */
class TwoInputsView (context: Context, attr: AttributeSet? = null): LinearLayout(context, attr) {

    var titleTxt: TextView
    var messageTxt: TextView
    var firstEdtLayout: TextInputLayout
    var firstEdtInput: TextInputEditText
    var secondEdtLayout: TextInputLayout
    var secondEdtInput: TextInputEditText

    var firstBtn: Button
    var secondBtn: Button

    init {
        // Inflating must come first: every findViewById below searches the children this call
        // attaches, and a missing id would leave a non-null property holding null and fail at
        // first use.
        View.inflate(context, R.layout.alert_two_inputs, this)

        titleTxt = findViewById(R.id.alertInputsTitle)
        messageTxt = findViewById(R.id.alertInputsMessage)

        firstEdtLayout = findViewById(R.id.alertInputsFirstInputLayout)
        firstEdtInput = findViewById(R.id.alertInputsFirstInput)

        secondEdtLayout = findViewById(R.id.alertInputsSecondInputLayout)
        secondEdtInput = findViewById(R.id.alertInputsSecondInput)

        firstBtn = findViewById(R.id.alertInputsFirstBtn)
        secondBtn = findViewById(R.id.alertInputsSecondBtn)
    }

    /**
     * Applies one typeface to every text-bearing child, including both input layouts so their
     * hints and labels match the typed text.
     */
    fun setFace(face: Typeface) {
        titleTxt.typeface = face
        messageTxt.typeface = face

        firstEdtLayout.typeface = face
        firstEdtInput.typeface = face

        secondEdtLayout.typeface = face
        secondEdtInput.typeface = face

        firstBtn.typeface = face
        secondBtn.typeface = face
    }

}
