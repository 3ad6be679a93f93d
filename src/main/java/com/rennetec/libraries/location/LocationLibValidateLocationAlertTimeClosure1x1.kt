/*
 * Builds the body of the mock-location alert: a vertical layout with a large title and a smaller
 * translucent explanation. Both texts come from the library's string resources and use the Inter
 * Medium font loaded from assets. While the view is built, the alert is also made non-cancelable,
 * so the back key and outside taps do not dismiss it.
 */
package com.rennetec.libraries.location

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewManager
import android.widget.LinearLayout
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

internal class LocationLibValidateLocationAlertTimeClosure1x1(private val alertBuilder : AlertBuilder<DialogInterface>, private val locationLib: LocationLib) : Function1<ViewManager, Unit> {
    override fun invoke(ui: ViewManager) {
        with(ui) {
            linearLayout {
                orientation = LinearLayout.VERTICAL
                alertBuilder.isCancelable = false
                textView(locationLib.mContext.getString(com.rennetec.libraries.R.string.mock_location_detected)) {
                    gravity = Gravity.START
                    textColor = Color.parseColor("#000000")
                    textSize = 20f
                    typeface = Typeface.createFromAsset(locationLib.mContext.assets, "font/inter_medium.ttf")
                }.lparams(width = wrapContent, height = wrapContent) {
                    // The title has 24 dp on the sides and top and none below, so the gap between
                    // title and message comes only from the message's own 20 dp top margin.
                    marginStart = dip(24);
                    marginEnd = dip(24);
                    topMargin = dip(24);
                    bottomMargin = dip(0)
                }
                textView(locationLib.mContext.getString(com.rennetec.libraries.R.string.mock_location_detected_msg)) {
                    gravity = Gravity.START
                    // "#66000000" is black with an alpha byte of 0x66, so the explanation shows as
                    // translucent grey under the opaque title.
                    textColor = Color.parseColor("#66000000")
                    textSize = 14f
                    typeface = Typeface.createFromAsset(locationLib.mContext.assets, "font/inter_medium.ttf")
                }.lparams(width = wrapContent, height = wrapContent) {
                    marginStart = dip(24)
                    marginEnd = dip(24)
                    topMargin = dip(20)
                    bottomMargin = dip(20)
                }
            }
        }
    }
}
