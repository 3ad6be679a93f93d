// Stand-in for org.opencv.android.Utils (OpenCV's Android glue, not in the served
// org.openpnp:opencv jar): copies an Android Bitmap into a Mat of 8-bit RGBA pixels.
package org.opencv.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public final class Utils {
    private Utils() {
    }

    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Unpremultiplied colors; OpenCV's default copy keeps translucent pixels premultiplied.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            rgba[4 * i] = (byte) Color.red(pixel);
            rgba[4 * i + 1] = (byte) Color.green(pixel);
            rgba[4 * i + 2] = (byte) Color.blue(pixel);
            rgba[4 * i + 3] = (byte) Color.alpha(pixel);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }
}
