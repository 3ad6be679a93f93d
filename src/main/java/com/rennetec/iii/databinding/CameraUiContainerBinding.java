/*
 * Wraps an inflated camera controls layout and exposes its child views as typed final fields, so
 * callers avoid repeated lookups. Either inflate overload builds the view tree from
 * R.layout.camera_ui_container and hands it to bind. bind resolves each child by ID and calls the
 * private constructor only after every child is found. A missing child aborts with a
 * NullPointerException naming the resource, so a partly filled binding is never returned. The root
 * also fills cameraUiContainer, so getRoot and that field return the same ConstraintLayout.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class CameraUiContainerBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind stores this same object in cameraUiContainer as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final ImageButton cameraCaptureButton;

    @NonNull
    public final ImageButton cameraCaptureButtonHorizontal;

    @NonNull
    public final ImageButton cameraSwitchButton;

    /**
     * Not looked up by ID: bind casts the root view itself into this field.
     */
    @NonNull
    public final ConstraintLayout cameraUiContainer;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final RelativeLayout layoutBlockOrientation;

    @NonNull
    public final ImageButton photoViewButton;

    @NonNull
    public final ImageView previewLastPhoto;

    @NonNull
    public final TextView textOrientationChange;

    private CameraUiContainerBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
            @NonNull ImageButton cameraCaptureButton,
            @NonNull ImageButton cameraCaptureButtonHorizontal,
            @NonNull ImageButton cameraSwitchButton,
            @NonNull ConstraintLayout cameraUiContainer, @NonNull ImageView ivFlash,
            @NonNull RelativeLayout layoutBlockOrientation, @NonNull ImageButton photoViewButton,
            @NonNull ImageView previewLastPhoto, @NonNull TextView textOrientationChange) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cameraCaptureButton = cameraCaptureButton;
        this.cameraCaptureButtonHorizontal = cameraCaptureButtonHorizontal;
        this.cameraSwitchButton = cameraSwitchButton;
        this.cameraUiContainer = cameraUiContainer;
        this.ivFlash = ivFlash;
        this.layoutBlockOrientation = layoutBlockOrientation;
        this.photoViewButton = photoViewButton;
        this.previewLastPhoto = previewLastPhoto;
        this.textOrientationChange = textOrientationChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root element's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and the view is added afterwards, because inflating with
        // attach set to true would return the parent instead of this root; when attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraUiContainerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.back_button;
            Button backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.camera_capture_button;
            ImageButton cameraCaptureButton = rootView.findViewById(id);
            if (cameraCaptureButton == null) {
                break missingId;
            }

            id = R.id.camera_capture_button_horizontal;
            ImageButton cameraCaptureButtonHorizontal = rootView.findViewById(id);
            if (cameraCaptureButtonHorizontal == null) {
                break missingId;
            }

            id = R.id.camera_switch_button;
            ImageButton cameraSwitchButton = rootView.findViewById(id);
            if (cameraSwitchButton == null) {
                break missingId;
            }

            // The root itself becomes cameraUiContainer; a root that is not a ConstraintLayout
            // fails here with ClassCastException before the remaining lookups run.
            ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

            id = R.id.ivFlash;
            ImageView ivFlash = rootView.findViewById(id);
            if (ivFlash == null) {
                break missingId;
            }

            id = R.id.layout_block_orientation;
            RelativeLayout layoutBlockOrientation = rootView.findViewById(id);
            if (layoutBlockOrientation == null) {
                break missingId;
            }

            id = R.id.photo_view_button;
            ImageButton photoViewButton = rootView.findViewById(id);
            if (photoViewButton == null) {
                break missingId;
            }

            id = R.id.preview_last_photo;
            ImageView previewLastPhoto = rootView.findViewById(id);
            if (previewLastPhoto == null) {
                break missingId;
            }

            id = R.id.text_orientation_change;
            TextView textOrientationChange = rootView.findViewById(id);
            if (textOrientationChange == null) {
                break missingId;
            }

            return new CameraUiContainerBinding((ConstraintLayout) rootView, backButton,
                    cameraCaptureButton, cameraCaptureButtonHorizontal, cameraSwitchButton,
                    cameraUiContainer, ivFlash, layoutBlockOrientation, photoViewButton,
                    previewLastPhoto, textOrientationChange);
        }
        // id still holds the last ID tried: if back_button is found but camera_capture_button is
        // not, the break leaves id at R.id.camera_capture_button and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
