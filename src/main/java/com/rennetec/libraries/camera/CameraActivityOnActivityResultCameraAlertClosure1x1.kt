/*
 * Builds the custom alert body: a vertical layout holding a title and a lighter message from
 * string resources, both start-aligned in the same asset font with matching side margins. It is
 * inflated into whatever ViewManager the alert passes in.
 */
package com.rennetec.libraries.camera

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewManager
import android.widget.LinearLayout
import com.rennetec.libraries.R
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

class CameraActivityOnActivityResultCameraAlertClosure1x1(private val activity: CameraActivity) : (ViewManager) -> Unit {
    override fun invoke(alertViewManager: ViewManager) {
        alertViewManager.linearLayout {
            orientation = LinearLayout.VERTICAL
            textView(activity.getString(R.string.picture_required_title)) {
                gravity = Gravity.START
                textColor = Color.parseColor("#000000")
                textSize = 20f
                // The typeface is loaded from assets on each call, and createFromAsset throws if
                // the font file is absent.
                typeface = Typeface.createFromAsset(
                    activity.mContext.assets,
                    "font/inter_medium.ttf"
                )
            }.lparams {
                // The 24dp side margins match the message below so both texts line up; the bottom
                // is zero because the message adds its own top margin.
                marginStart = dip(24)
                marginEnd = dip(24)
                topMargin = dip(24)
                bottomMargin = dip(0)
            }

            textView(activity.mContext.getString(R.string.picture_required)) {
                gravity = Gravity.START
                // An ARGB color: black with alpha 0x66 (about 40%), so the message reads lighter
                // than the title.
                textColor = Color.parseColor("#66000000")
                textSize = 14f
                typeface = Typeface.createFromAsset(
                    activity.mContext.assets,
                    "font/inter_medium.ttf"
                )
            }.lparams {
                marginStart = dip(24)
                marginEnd = dip(24)
                topMargin = dip(20)
                bottomMargin = dip(20)
            }
        }
    }
}
