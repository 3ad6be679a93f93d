/*
 * Builds the body of a blocking progress dialog, a vertical layout with a spinner above a caption
 * taken from the fragment's process_image string. An instance is handed to an Anko AlertBuilder as
 * its view-building function, and invoke runs when the dialog's views are created. While laying
 * out the views it also makes the dialog non-cancelable, so the user cannot dismiss it while work
 * is in progress. The caption font is loaded from the fragment's assets, so the fragment must be
 * attached when invoke runs.
 */
package com.rennetec.iii.camerax

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewManager
import android.widget.LinearLayout
import com.rennetec.iii.R
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/** Non-cancelable dialog content: a progress bar above the "process image" label. */
internal class AdjustFragmentCropClosure1x1(private val dlg:AlertBuilder<DialogInterface>, private val fragment: AdjustFragment) :
    Function1<ViewManager, Unit> {
    override fun invoke(ui: ViewManager) {
        ui.linearLayout {
            orientation = LinearLayout.VERTICAL
           // Sets the flag on the builder during view creation, so it takes effect before the
           // dialog is built.
           dlg.isCancelable = false;
            progressBar {
            }.lparams(width= wrapContent, height = wrapContent){
                marginStart=dip(24)
                marginEnd=dip(24)
                topMargin = dip(24)
                bottomMargin=dip(0)
                gravity = Gravity.CENTER
            }
            textView(fragment.getString(R.string.process_image)) {
                textSize = 14f
                // An ARGB string whose alpha byte 0x66 gives a semi-transparent black.
                textColor = Color.parseColor("#66000000")
                // requireContext throws IllegalStateException if the fragment is detached at this
                // point.
                typeface = Typeface.createFromAsset( fragment.requireContext().getAssets(), "font/inter_medium.ttf")
            }.lparams(width= wrapContent, height = wrapContent) {
                marginStart=dip(24)
                marginEnd=dip(24)
                topMargin=dip(20)
                gravity = Gravity.CENTER
                bottomMargin=dip(20)
            }
        }
    }
}
