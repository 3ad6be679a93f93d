/*
 * Builds the body of a progress dialog with Anko's view DSL: a vertical layout with a spinner
 * above a status label, both centered with 24dp side margins. It is passed as an AlertBuilder's
 * custom-view lambda. It also makes that builder non-cancelable, so the dialog stays open until
 * code closes it.
 */
package com.rennetec.libraries.camera

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewManager
import android.widget.LinearLayout
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * Crea el contenido del crop dialog.
 */

internal class AdjustImageUtilityCropClosure1x1(
    private val builder: AlertBuilder<DialogInterface>,
    private val utility: AdjustImageUtility
) :
    Function1<ViewManager, Unit> {

    override fun invoke(customView: ViewManager) {
        customView.apply {
            linearLayout {
                orientation = LinearLayout.VERTICAL
                // This is set on the builder while the view is built, so any dialog that uses this
                // content cannot be dismissed with Back or an outside tap.
                builder.isCancelable = false
                progressBar {
                }.lparams(
                        width = wrapContent,
                        height = wrapContent) {
                    marginStart = dip(24)
                    marginEnd = dip(24)
                    topMargin = dip(24)
                    // The spinner has no bottom margin, so the label's 20dp top margin alone sets
                    // a 20dp gap between spinner and text.
                    bottomMargin = dip(0)
                    gravity = Gravity.CENTER
                }

                textView(utility.getString(com.rennetec.libraries.R.string.process_image)) {
                    // The ARGB hex has alpha 0x66 of 0xFF, which is black at about 40% opacity.
                    textColor = Color.parseColor("#66000000")
                    textSize = 14f
                    // The font is loaded from assets each time the view is built. If the asset
                    // path does not resolve, createFromAsset throws while the dialog content is
                    // being built.
                    typeface = Typeface.createFromAsset(utility.mContext.assets, "font/inter_medium.ttf")
                }.lparams(
                        width = wrapContent,
                        height = wrapContent) {
                    marginStart = dip(24)
                    marginEnd = dip(24)
                    topMargin = dip(20)
                    bottomMargin = dip(20)
                    gravity = Gravity.CENTER
                }
            }
        }
    }
}
