/*
 * Inflates R.layout.alert_list into itself and exposes its title, text, two buttons, list and list
 * container as public fields, so callers fill and wire them directly. setFace applies one typeface
 * to the title, the text and both buttons, but not to the list rows.
 */
package com.rennetec.iii.utilities

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.rennetec.iii.R

class AlertListView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var title : TextView
    var text : TextView
    var firstButton : Button
    var secondButton : Button
    var list: ListView
    var layoutList: LinearLayout

    init {
        View.inflate(context, R.layout.alert_list, this)
        title = findViewById(R.id.alertTitle)
        text = findViewById(R.id.alertText)
        firstButton = findViewById(R.id.firstButton)
        secondButton = findViewById(R.id.secondButton)

        list = findViewById(R.id.alertList)
        layoutList = findViewById(R.id.linearlist)
    }
    fun setFace(face: Typeface){
        title.typeface = face
        text.typeface = face
        firstButton.typeface = face
        secondButton.typeface = face
    }
}
