/*
 * Barcode scanner screen built on the ZXing embedded CaptureActivity. It uses its own layout and
 * adds an icon that switches between portrait and landscape. The icon is pinned to the right edge
 * in portrait and to the left edge in landscape.
 */
package com.rennetec.iii.utilities

import android.content.pm.ActivityInfo
import android.widget.ImageView
import android.widget.RelativeLayout

import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.rennetec.iii.R

class CaptureActivityPortrait : CaptureActivity() {
    private lateinit var rotateIcon: ImageView

    /**
     * CaptureActivity calls this to get its scanner view, so the custom layout must hold a
     * DecoratedBarcodeView with id zxing_barcode_scanner. The icon is placed according to the
     * current requestedOrientation each time this runs.
     */
    override fun initializeContent(): DecoratedBarcodeView {
        setContentView(R.layout.barcode_scanner_capture)
        rotateIcon = findViewById(R.id.changeOrientation)

        val params =
            rotateIcon.layoutParams as RelativeLayout.LayoutParams

        if(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            rotateIcon.layoutParams = params
        }else{
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            rotateIcon.layoutParams = params
        }

        // Each tap flips requestedOrientation and moves the icon to the matching edge. The
        // opposite rule is removed each time, because a view aligned to both parent edges
        // stretches across the whole width.
        rotateIcon.setOnClickListener {
            if(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                rotateIcon.layoutParams = params
            }else{
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                rotateIcon.layoutParams = params
            }
        }

        return findViewById(R.id.zxing_barcode_scanner)
    }
}
