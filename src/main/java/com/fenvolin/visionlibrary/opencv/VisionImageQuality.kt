/*
 * Runs three OpenCV quality checks on an Android Bitmap: wide-angle distortion, blur and darkness.
 * Each public check starts a new Thread, converts the bitmap to a Mat, computes a statistic and
 * passes a Boolean verdict to the caller's callback. The callbacks therefore run on that worker
 * thread, not the caller's. Apart from the log tag, no state is shared between calls.
 */
package com.fenvolin.visionlibrary.opencv

import android.graphics.Bitmap
import android.util.Log
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfDouble
import org.opencv.imgproc.Imgproc
import kotlin.math.pow

class VisionImageQuality {

    private val TAG = VisionImageQuality::class.java.canonicalName

    /**
     * onCompletionMath gets the grayscale Mat before any line detection runs. onCompletion gets
     * true when the average absolute slope of the kept segments is at least 0.1.
     */
    fun checkWideAngle(bitmap:Bitmap, onCompletion: (Boolean) -> Unit, onCompletionMath: (Mat) -> Unit) {
        Thread(Runnable {
            val m = Mat(bitmap.width, bitmap.height, CvType.CV_8UC1)
            Utils.bitmapToMat(bitmap, m)
            var gray = Mat()
            Imgproc.cvtColor(m, gray, Imgproc.COLOR_RGB2GRAY)
            onCompletionMath(gray)

            var edges = Mat()
            var lines = Mat()
            Imgproc.Canny(gray, edges, 100.0, 650.0)
            // The Hough arguments are a 0.90-pixel distance step, a 1-degree angle step, 60 votes,
            // a 50-pixel minimum length and a 250-pixel maximum gap.
            Imgproc.HoughLinesP(edges, lines, 0.90, Math.PI / 180, 60, 50.0, 250.0)


            var sumaPendientesNormales = 0.0
            var pendientesNormales = 0.0
            var sumaPendientesExtranas = 0.0
            var pendientesExtranas = 0.0
            if (lines.rows() > 0) {
                // Segments that are vertical or have an absolute slope of 1 or more are skipped.
                // Slopes above 0.5 and below 1 count as steep; slopes of 0.5 or less count as
                // shallow. Counts are kept as Doubles so they divide without truncation.
                for (row in 0 until lines.rows()) {
                    // Each detected segment is (x1, y1, x2, y2)
                    val segmento = lines.get(row, 0)

                    var direccionX = segmento[2] - segmento[0]
                    var direccionY = segmento[3] - segmento[1]

                    if (direccionX != 0.0) {
                        val pendiente = direccionY / direccionX
                        val absOfPendiente = Math.abs(pendiente)
                        if (absOfPendiente < 1) {
                            if (absOfPendiente > 0.50) {
                                pendientesExtranas++
                                Log.d(TAG, "Pendiente extraña = aceptada  $absOfPendiente")
                                sumaPendientesExtranas += absOfPendiente
                            } else {

                                pendientesNormales++
                                Log.d(TAG, "Pendiente = aceptada $absOfPendiente")
                                sumaPendientesNormales += absOfPendiente
                            }
                        }
                    }
                }
            }

            // Steep segments are only considered when both groups are non-empty. Above 30 percent
            // they are merged into the shallow totals; otherwise they are left out of the average.
            if (pendientesNormales != 0.0 && pendientesExtranas != 0.0) {
                Log.d(TAG, "Pendientes normales =  " + pendientesNormales + " Pendientes extrañas = " + pendientesExtranas)
                // This is the count of steep segments as a percentage of shallow ones, not of all
                // segments; e.g. 4 steep and 10 shallow gives 40.
                val porcentajePendientesExtranas = pendientesExtranas * 100 / pendientesNormales
                Log.d(TAG, "Porcentaje de extrañas = " + porcentajePendientesExtranas)
                if (porcentajePendientesExtranas > 30) {
                    sumaPendientesNormales += sumaPendientesExtranas
                    pendientesNormales += pendientesExtranas

                    Log.d(
                        TAG, "Valores actualizados positivas = " + pendientesNormales + " sumaPendientesPositivas = " +
                                sumaPendientesNormales
                    )
                } else {
                    Log.d(TAG, "Pendientes extrañas descartadas")
                }
            }
            var flagWideAngle = false
            // With no kept segments the result stays false. For example, a slope sum of 1.4 over
            // 14 segments averages 0.1, which sets the flag.
            if (pendientesNormales != 0.0) {
                sumaPendientesNormales /= pendientesNormales
                Log.d(TAG, "Promedio de pendiente positivas = $sumaPendientesNormales")

                if (sumaPendientesNormales >= 0.1) flagWideAngle = true
            }
            Log.d(TAG, "flagWideAngle = $flagWideAngle")
            onCompletion(flagWideAngle)
        }).start()
    }

    /**
     * Blur is judged by the variance of the Laplacian. A sharp image has strong edges and so a
     * high variance. Any exception reports not blurred.
     */
    fun isBlurredImage(bitmap:Bitmap, onCompletion: (Boolean) -> Unit) {
        Thread(Runnable {
            var isBlurred = false
            try{

                val matrixLapla = Mat()
                val tmpLapla = Mat()
                //Scene Mat
                val m = Mat(bitmap.width, bitmap.height, CvType.CV_8UC1)
                Utils.bitmapToMat(bitmap, m)
                Imgproc.cvtColor(m, tmpLapla, Imgproc.COLOR_BGR2GRAY)
                // CV_16S keeps the negative Laplacian responses that an 8-bit result would clip.
                Imgproc.Laplacian(tmpLapla, matrixLapla, CvType.CV_16S)
                val mean = MatOfDouble()
                val stdDev = MatOfDouble()
                Core.meanStdDev(matrixLapla, mean, stdDev)
                // Squaring the standard deviation gives the variance. For example, a deviation of
                // 9 gives 81, which is below 100, so the image counts as blurred.
                val varianza = stdDev.get(0, 0)[0].pow(2.0)
                val threshold = 100

                if (varianza < threshold) {
                    isBlurred = true
                }

            }catch (e:Exception){
                isBlurred = false
            }


            onCompletion(isBlurred)
        }).start()


    }

     fun isDarkImage(bitmap:Bitmap, onCompletion: (Boolean) -> Unit){
        // Uses 60 as the default darkness threshold on the 0 to 255 scale.
        this.isDarkImage(bitmap, 60, onCompletion)
    }

    fun isDarkImage(bitmap:Bitmap, howDark: Int, onCompletion: (Boolean) -> Unit) {
        Thread(Runnable {

            var m = Mat(bitmap.width, bitmap.height, CvType.CV_8UC1)
            Utils.bitmapToMat(bitmap, m)

            var mu = MatOfDouble()
            var stddev = MatOfDouble()
            Core.meanStdDev(m, mu, stddev)
            // Averages the means of the first three channels; any fourth channel is not counted.
            // For example, means of 50, 60 and 70 average 60, which is not below 60, so the result
            // is false.
            if ((mu.get(0, 0)[0] + mu.get(1, 0)[0] + mu.get(2, 0)[0]) / 3 < howDark)
                onCompletion(true)
            else
                onCompletion(false)
        }).start()
    }




}
