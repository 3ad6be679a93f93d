/*
 * Inflates the alert_simple layout into this LinearLayout and exposes its title, message and two
 * buttons, so simpleAlert can set their text, visibility and click handling.
 */
package com.rennetec.libraries.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.rennetec.libraries.R

class SimpleView(c: Context, attr: AttributeSet? = null) : LinearLayout(c, attr) {

    var title : TextView
    var text : TextView
    var firstButton : Button
    var secondButton : Button

    init {
        View.inflate(c, R.layout.alert_simple, this)
        title = findViewById(R.id.alertTitle)
        text = findViewById(R.id.alertText)
        firstButton = findViewById(R.id.firstButton)
        secondButton = findViewById(R.id.secondButton)
    }

    /**
     * simpleAlert passes the single MESSAGE_FONT typeface here, so the title, message and both
     * buttons share one face.
     */
    fun setFace(face: Typeface) {
        this.title.typeface = face
        this.text.typeface = face
        this.firstButton.typeface = face
        this.secondButton.typeface = face
    }
}
