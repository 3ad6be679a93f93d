/*
 * Builds the custom body of the camera-error alert: a vertical layout with a title read from the
 * library's string resources and a smaller message line under it. The message comes from a shared
 * AtomicReference that the caller fills before this block runs.
 */
package com.rennetec.libraries.location

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewManager
import android.widget.LinearLayout
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

internal class LocationLibOnResultAlertCameraClosure1x1(private val locationLib: LocationLib, private val mensaje: AtomicReference<String?>) : Function1<ViewManager, Unit> {
    override fun invoke(ui: ViewManager) {
        with(ui) {
            linearLayout {
                orientation = LinearLayout.VERTICAL
                textView(locationLib.mContext.getString(com.rennetec.libraries.R.string.picture_take_error)) {
                    gravity = Gravity.START
                    textColor = Color.parseColor("#000000")
                    textSize = 20f
                    typeface = Typeface.createFromAsset(locationLib.mContext.assets, "font/inter_medium.ttf")
                }.lparams(width = wrapContent, height = wrapContent) {
                    // The title has 24 dp on the sides and top and no bottom margin, so the
                    // message's 20 dp top margin alone sets the gap between the two lines.
                    marginStart = dip(24); marginEnd = dip(24); topMargin = dip(24); bottomMargin = dip(0)
                }
                // The reference is read once, when the view is built, so later changes to it do
                // not update the text shown.
                textView(mensaje.get()) {
                    gravity = Gravity.START
                    // "#66000000" is black with an alpha byte of 0x66, so the message shows as
                    // translucent grey under the opaque title.
                    textColor = Color.parseColor("#66000000")
                    textSize = 14f
                    typeface = Typeface.createFromAsset(locationLib.mContext.assets, "font/inter_medium.ttf")
                }.lparams(width = wrapContent, height = wrapContent) {
                    marginStart = dip(24); marginEnd = dip(24); topMargin = dip(20); bottomMargin = dip(20)
                }
            }
        }
    }
}
