package com.fenvolin.visionlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fenvolin.visionlibrary.model.VisionSegment;

/**
 * Entry to the crop screen of a captured photo: CropImage.activity(uri).start(activity, screen,
 * options). The screen reads the photo from CROP_IMAGE_EXTRA_SOURCE and the caller's options from
 * CROP_IMAGE_EXTRA_OPTIONS, and reports to the CropImageListener kept in Operation.
 */
public final class CropImage {

    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";

    /**
     * This class holds only constants and the builder, so it is never instantiated.
     */
    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {
        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * cls is the crop screen to open, such as TaggedVisionImageActivity.
         */
        public void start(Activity activity, Class<?> cls, Bundle options) {
            Intent intent = new Intent(activity, cls);
            // The Uri is Parcelable, and the screen reads it back with getParcelableExtra.
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            // A null options bundle becomes an empty one, so the screen always finds the extra.
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, options != null ? options : new Bundle());
            activity.startActivity(intent);
        }
    }

    /**
     * What the crop screen reports; the segment is null for photos taken outside a vision visit.
     */
    public interface CropImageListener {
        void onCropStarted(VisionSegment visionSegment);

        void onCropFinished(VisionSegment visionSegment);

        void onCropCancel();

        void onCropRetake(VisionSegment visionSegment);
    }
}
