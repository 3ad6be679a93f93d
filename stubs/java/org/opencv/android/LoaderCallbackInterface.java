// Stand-in for org.opencv.android.LoaderCallbackInterface (OpenCV's Android glue; the served
// org.openpnp:opencv jar has org.opencv.core and imgproc but no org.opencv.android).
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    /**
     * OpenCV's interface also declares onPackageInstall.
     */
    void onManagerConnected(int status);
}
