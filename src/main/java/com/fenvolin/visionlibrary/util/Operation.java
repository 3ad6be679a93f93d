/*
 * Process-wide static holder for the cached screen density and for the current camera and crop
 * listeners, which one component sets and another reads.
 */
package com.fenvolin.visionlibrary.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.fenvolin.visionlibrary.camera.VisionCameraActivityParent;
import com.fenvolin.visionlibrary.ui.CropImage;

public class Operation {
    private static float deviceDensity = -1;
    public static CropImage.CropImageListener cropImageListener;
    public static float getDeviceDensity(Context context) {
        // Reads the density once, e.g. 2.0 from then on; with a null context or an exception it
        // returns 1 and tries again on the next call.
        if(deviceDensity == -1 && context != null){
            try{
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                manager.getDefaultDisplay().getMetrics(metrics);
                deviceDensity = metrics.density;
            } catch (Exception e) {
                Log.e("", "");
            }
        }

        return deviceDensity == -1 ? 1 : deviceDensity;
    }

    /**
     * The static reference keeps the listener reachable until it is replaced, and each set
     * overwrites the previous one.
     */
    private static VisionCameraActivityParent.VisionCameraListener visionCameraListener;
    public static void setVisionCameraListener(VisionCameraActivityParent.VisionCameraListener pVisionCameraListener) {
        visionCameraListener = pVisionCameraListener;
    }
    public static VisionCameraActivityParent.VisionCameraListener getVisionCameraListener() {
        return visionCameraListener;
    }

    /**
     * The public field and this setter write the same value.
     */
    public static void setCropImageListener(CropImage.CropImageListener pCropImageListener) {
        cropImageListener = pCropImageListener;
    }
    public static CropImage.CropImageListener getCropImageListener() {
        return cropImageListener;
    }
}
