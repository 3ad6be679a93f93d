/*
 * A compound view for a text-input dialog. The layout must be inflated into this LinearLayout
 * before the lookups, because findViewById searches only this view's children. The title, message,
 * input field and two buttons are then exposed for callers to set up.
 */
package com.rennetec.iii.utilities

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rennetec.iii.R

class InputView constructor(c: Context, attr: AttributeSet? = null) : LinearLayout(c, attr) {
    var titleTxt: TextView
    var messageTxt: TextView
    var textEdtLayout: TextInputLayout
    var textEdtInput: TextInputEditText
    var firstBtn: Button
    var secondBtn: Button

    init{
        inflate(c, R.layout.alert_input, this)
        titleTxt = findViewById(R.id.alertInputTitle)
        messageTxt = findViewById(R.id.alertInputMessage)
        textEdtLayout = findViewById(R.id.alertInputTextLayout)
        textEdtInput = findViewById(R.id.alertInputText)
        firstBtn = findViewById(R.id.alertInputFirstBtn)
        secondBtn = findViewById(R.id.alertInputSecondBtn)
    }

    /**
     * Applies one typeface to every bound child. Setting it on the TextInputLayout as well as the
     * edit text also styles the floating hint label.
     */
    fun setFace(face: Typeface) {
        titleTxt.typeface = face
        messageTxt.typeface = face
        textEdtLayout.typeface = face
        textEdtInput.typeface = face
        firstBtn.typeface = face
        secondBtn.typeface = face
    }
}
