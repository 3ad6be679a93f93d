package com.fenvolin.visionlibrary.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fenvolin.visionlibrary.model.VisionResult

/**
 * Image of a shelf photo with the boxes of its recognition results drawn over it. The boxes are
 * in the coordinates of the full image (widthBitmap x heightBitmap) and are scaled to the view.
 */
class VisionDrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var heightBitmap: Int = 0
    var widthBitmap: Int = 0
    var results: ArrayList<VisionResult> = ArrayList()

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until the image size is set, which also keeps the scale below from
        // dividing by zero.
        if (heightBitmap <= 0 || widthBitmap <= 0) return
        // Each axis is scaled on its own, matching an image that fills the whole view. For
        // example, a 2000-wide image in a 500-wide view gives 0.25.
        val scaleX = width.toFloat() / widthBitmap
        val scaleY = height.toFloat() / heightBitmap
        for (result in results) {
            paint.color = result.color
            canvas.drawRect(result.xmin * scaleX, result.ymin * scaleY, result.xmax * scaleX, result.ymax * scaleY, paint)
        }
    }
}
