// Stand-in for org.opencv.android.OpenCVLoader (OpenCV's Android glue, not in the served
// org.openpnp:opencv jar). It loads the native library that jar bundles for this machine; there
// is no OpenCV Manager app to bind to, so initAsync loads the same library and reports the
// outcome to the callback.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

import nu.pattern.OpenCV;

public final class OpenCVLoader {
    public static final String OPENCV_VERSION_3_0_0 = "3.0.0";

    private static boolean loaded;

    private OpenCVLoader() {
    }

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable error) {
                Log.e("OpenCVLoader", "Cannot load the OpenCV native library", error);
            }
        }
        return loaded;
    }

    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        boolean success = initDebug();
        // Runs before returning; OpenCV's calls back after the Manager service connects.
        callback.onManagerConnected(success ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return success;
    }
}
