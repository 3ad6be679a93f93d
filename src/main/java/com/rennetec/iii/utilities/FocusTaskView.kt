/*
 * A compound view for a task dialog. It inflates its layout into itself and binds the title,
 * subtitle, list, accept button and third text, so callers can fill them in after construction.
 */
package com.rennetec.iii.utilities

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R

class FocusTaskView constructor(c: Context, attr: AttributeSet? = null) : LinearLayout(c, attr) {
    var focusTaskTitle: TextView
    var focusTaskSubtitle: TextView
    var focusTaskRV: RecyclerView
    var focusTaskAcceptButton: Button
    var focusTaskThirdText: TextView

    init{
        inflate(c, R.layout.alert_focus_task, this)
        focusTaskTitle = findViewById(R.id.alertTitle)
        focusTaskSubtitle = findViewById(R.id.alertSubtitle)
        focusTaskRV = findViewById(R.id.revAttrList)
        focusTaskAcceptButton = findViewById(R.id.alertAcceptBtn)
        focusTaskThirdText = findViewById(R.id.alertThirdText)
    }

    /**
     * Sets the typeface on the title, subtitle and accept button only; the third text and the
     * list's items keep their own styling.
     */
    fun setFace(face: Typeface) {
        focusTaskTitle.typeface = face
        focusTaskSubtitle.typeface = face
        focusTaskAcceptButton.typeface = face
    }
}
