/*
 * Dims the stitch activity's horizontal last-photo preview to 80% opacity as soon as an animation
 * starts; the end and repeat callbacks do nothing.
 */
package com.fenvolin.visionlibrary.camera;

import android.view.animation.Animation;

class LastPhotoAnimationListener implements Animation.AnimationListener
{
    final VisionCameraStitchActivity activity;

    LastPhotoAnimationListener(VisionCameraStitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.activity.imageViewLastPhotoTakenHorizontal.setAlpha(0.8f);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
