// Stand-in for org.opencv.android.BaseLoaderCallback (OpenCV's Android glue, not in the served
// org.openpnp:opencv jar): the default answer to the loader, which logs a failed load.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected final Context mAppContext;

    public BaseLoaderCallback(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public void onManagerConnected(int status) {
        // Only logs; OpenCV's shows an error dialog and finishes the activity.
        if (status != SUCCESS) {
            Log.e("OpenCVLoader", "OpenCV could not be loaded, status " + status);
        }
    }
}
