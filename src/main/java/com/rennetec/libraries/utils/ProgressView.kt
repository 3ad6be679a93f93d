/*
 * Inflates the alert_progress layout into this LinearLayout and exposes its progress bar and text,
 * which progressAlert fills and styles.
 */
package com.rennetec.libraries.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.rennetec.libraries.R

class ProgressView(c: Context, attr: AttributeSet? = null) : LinearLayout(c, attr) {

    var progressCircle: ContentLoadingProgressBar
    var text : TextView

    /**
     * Inflation has to run before the lookups, because the IDs are searched among the children it
     * adds.
     */
    init {
        View.inflate(c, R.layout.alert_progress, this)
        progressCircle = findViewById(R.id.progressCircle)
        text = findViewById(R.id.alertText)
    }

    fun setFace(face: Typeface) {
        this.text.typeface = face
    }
}
