package com.fenvolin.visionlibrary.camera;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device rotation in steps of 90 degrees (0, 90, 180, 270) and tells the camera
 * screen when the step changes; rememberOrientation keeps the step at the moment of a shot.
 */
public class CameraOrientationListener extends OrientationEventListener {

    private int currentOrientation = 0;
    private int rememberedOrientation = 0;
    private OrientationListenerCameraAction listenerCameraAction;

    public CameraOrientationListener(Context context) {
        super(context);
    }

    public void setListenerCameraAction(OrientationListenerCameraAction listenerCameraAction) {
        this.listenerCameraAction = listenerCameraAction;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Readings are ignored while the device lies flat and no angle can be read.
        if (orientation == ORIENTATION_UNKNOWN) return;
        // 0 covers 315..45 degrees, 90 covers 45..135, and so on.
        int normalized = ((orientation + 45) / 90 % 4) * 90;
        // The listener is called only when the step changes. For example, 350 gives (395 / 90 = 4)
        // % 4 = 0, the same step as 10.
        if (normalized != currentOrientation) {
            currentOrientation = normalized;
            if (listenerCameraAction != null) {
                listenerCameraAction.onOrientationChangedCameraAction(currentOrientation);
            }
        }
    }

    public void rememberOrientation() {
        // This is called when the picture arrives, so the shot keeps its step even if the device
        // turns afterwards.
        rememberedOrientation = currentOrientation;
    }

    public int getRememberedOrientation() {
        return rememberedOrientation;
    }

    public interface OrientationListenerCameraAction {
        void onOrientationChangedCameraAction(int currentOrientation);
    }
}
