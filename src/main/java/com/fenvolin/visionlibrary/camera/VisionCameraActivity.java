/*
 * Single-photo camera screen locked to portrait. onResume opens the camera once the camera
 * permission is granted, and a tap on the preview or the action button takes a picture. The
 * picture callback decodes and turns the shot, closes the camera and shows the still with save and
 * cancel. The state moves from CAMERA_STATE to WAITING_STATE to PREVIEW_SAVE_STATE, and showCamera
 * sets it back to CAMERA_STATE. The camera is released in onPause, on Back, after each shot and
 * before the switch to the stitch screen, and only showCamera opens it again.
 */
package com.fenvolin.visionlibrary.camera;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenvolin.visionlibrary.R;
import com.fenvolin.visionlibrary.controller.VisionVisitController;
import com.fenvolin.visionlibrary.model.VisionSegment;
import com.fenvolin.visionlibrary.model.VisionSettings;
import com.fenvolin.visionlibrary.model.VisionVisit;
import com.fenvolin.visionlibrary.util.CameraUtilities;
import com.fenvolin.visionlibrary.util.Operation;
import com.fenvolin.visionlibrary.util.Utils;

/**
 * Camera screen for a single photo: the shot is shown as a still, the save button hands it to the
 * listener kept in Operation (which saves it with saveImage) and the cancel button takes it again.
 * When the visit's Stitch parameter is on, imageStitchVertical switches to the stitch camera.
 */
public class VisionCameraActivity extends VisionCameraActivityParent implements View.OnClickListener {

    /** VisionSegment.CAMERA_ORIENTATION_VERTICAL or _HORIZONTAL: how the device was held for the shot. */
    public int cameraOrientation = VisionSegment.Companion.getCAMERA_ORIENTATION_VERTICAL();
    /**
     * Degrees set by configureCamera for the preview; pictureCallback adds them to the device step
     * to turn the decoded shot.
     */
    private int displayOrientation = 0;
    private FrameLayout frameLayoutCamera;
    private ImageView imageViewPhoto;
    private View actionButton, saveButton, cancelButton, imageStitchVertical;

    private final Camera.PictureCallback pictureCallback = (data, camera) -> {
        // The device step is recorded when the picture data arrives.
        orientationListener.rememberOrientation();
        int remembered = orientationListener.getRememberedOrientation();
        imageRawData = data;
        // Decoded at a power-of-two sample that keeps the shot at least the required size; a
        // failed decode ends in the error dialog, which closes the screen.
        Bitmap bitmap = Utils.decodeSampledBitmap(data, imageWidthRequired, imageHeightRequired);
        if (bitmap == null) {
            showError(R.string.cameraErrorStart);
            return;
        }
        // Example: a back camera needing 90 for the preview, held upright (0), turns the shot 90;
        // held at 270 it gives (90 + 270) % 360 = 0, so there is no turn.
        int rotate = (displayOrientation + remembered) % 360;
        if (rotate != 0) bitmap = Utils.rotateImage(bitmap, rotate);
        bitmapOriginal = bitmap;
        // A step of 90 or 270 means the device was held on its side, so the shot counts as
        // horizontal.
        cameraOrientation = remembered == 90 || remembered == 270
                ? VisionSegment.Companion.getCAMERA_ORIENTATION_HORIZONTAL()
                : VisionSegment.Companion.getCAMERA_ORIENTATION_VERTICAL();
        // The camera is released as soon as the shot is in memory; while the still is shown,
        // onResume leaves it closed because the state is PREVIEW_SAVE_STATE.
        closeCameraInstance();
        frameLayoutCamera.removeAllViews();
        frameLayoutCamera.setVisibility(View.GONE);
        imageViewPhoto.setImageBitmap(bitmap);
        imageViewPhoto.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        state = PREVIEW_SAVE_STATE;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_stitch_vision);
        Utils.setActivityContext(this);
        setImageSize(SIZE_WIDTH_DEFAULT, SIZE_HEIGHT_DEFAULT);
        // The photo path is the documents folder plus the current Unix second and ".jpg".
        fileNamePhoto = Utils.getDocumentsDirectory(this) + Utils.getUnixTimestampMobile() + ".jpg";
        onlyOnePhoto = true;
        Intent intent = getIntent();
        // -1 marks an id that was not passed; the visit lookup and the forwarding of
        // retakeSegmentId both check for it.
        visionVisitId = intent.getIntExtra("visionVisitId", -1);
        retakeSegmentId = intent.getIntExtra("retakeSegmentId", -1);
        chooseSelectQuality = intent.getIntExtra("photoQuality", -1);
        cameraFragmentListener = Operation.getVisionCameraListener();

        frameLayoutCamera = findViewById(R.id.camera_fragment_frame_layout);
        imageViewPhoto = findViewById(R.id.camera_fragment_preview_image_view);
        actionButton = findViewById(R.id.camera_fragment_action_button);
        saveButton = findViewById(R.id.camera_fragment_save_button);
        cancelButton = findViewById(R.id.camera_fragment_cancel_button);
        imageStitchVertical = findViewById(R.id.imageStitchVertical);
        // These views of the shared stitch layout are hidden on this single-photo screen.
        for (int id : new int[]{R.id.image_rotate, R.id.imageViewLastPhotoTaken, R.id.imageViewLastPhotoTakenHorizontal,
                R.id.textNumberPhoto, R.id.textAddPhoto}) {
            findViewById(id).setVisibility(View.GONE);
        }

        VisionVisit visit = visionVisitId != -1 ? new VisionVisitController().getVisionVisitByOfflineId(visionVisitId) : null;
        // With no visit id, or no visit found, the stitch button stays hidden.
        boolean stitch = visit != null && new VisionSettings(visit).getParameter(VisionSettings.Parameter.Stitch).getBooleanValue();
        imageStitchVertical.setVisibility(stitch ? View.VISIBLE : View.GONE);

        actionButton.setOnClickListener(this);
        frameLayoutCamera.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        imageStitchVertical.setOnClickListener(this);

        orientationListener = new CameraOrientationListener(this);
        // The screen stays in portrait, so the angle the device is held at comes only from
        // orientationListener.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the permission the camera is not opened; the request uses code 2, and once
        // granted the activity resumes again and passes this check.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 2);
            return;
        }
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        orientationListener.enable();
        // A still waiting to be saved stays on screen; otherwise the camera opens.
        if (state != PREVIEW_SAVE_STATE) showCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, from an interrupted request, closes the screen just as a denial does.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationListener.disable();
        // The camera is released here and reopened by showCamera on the next resume, unless a
        // still is waiting.
        closeCameraInstance();
    }

    @Override
    public void onBackPressed() {
        closeCameraInstance();
        // Back tells the listener the photo was canceled, even when a still was on screen.
        if (cameraFragmentListener != null) cameraFragmentListener.onPhotoCanceled();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == actionButton || v == frameLayoutCamera) {
            // Taps while a picture is pending or while a still is shown are ignored.
            if (state == CAMERA_STATE && cameraInstance != null) {
                // Blocks further shutter presses until the picture arrives.
                state = WAITING_STATE;
                cameraInstance.takePicture(null, null, pictureCallback);
            }
        } else if (v == saveButton) {
            // Only the activity itself is passed; the shot is held in the fields that
            // pictureCallback filled.
            if (cameraFragmentListener != null) cameraFragmentListener.onPhotoCaptured(this, null, null);
            finish();
        } else if (v == cancelButton) {
            // The still is dropped and the camera opened again for a new shot.
            showCamera();
        } else if (v == imageStitchVertical) {
            Intent intent = new Intent(this, VisionCameraStitchActivity.class);
            intent.putExtra("visionVisitId", visionVisitId);
            // The retake id is forwarded only when this screen was given one.
            if (retakeSegmentId != -1) intent.putExtra("retakeSegmentId", retakeSegmentId);
            // The camera is released before the stitch screen starts.
            closeCameraInstance();
            startActivity(intent);
            finish();
        }
    }

    private void showCamera() {
        imageViewPhoto.setImageBitmap(null);
        imageViewPhoto.setVisibility(View.GONE);
        saveButton.setVisibility(View.INVISIBLE);
        cancelButton.setVisibility(View.INVISIBLE);
        try {
            // The camera is opened only when none is held, so a second showCamera reuses it;
            // Camera.open throws a RuntimeException when the camera is busy or missing, which is
            // logged here.
            if (cameraInstance == null) cameraInstance = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.e(getClass().getCanonicalName(), "" + e.getMessage());
        }
        // A camera that failed to open ends in the error dialog, which closes the screen.
        if (cameraInstance == null) {
            showError(R.string.cameraErrorStart);
            return;
        }
        configureCamera();
        frameLayoutCamera.removeAllViews();
        // A new preview surface each time; its surfaceCreated starts the preview on the camera
        // held at that moment.
        frameLayoutCamera.addView(new CameraPreview(this));
        frameLayoutCamera.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);
        state = CAMERA_STATE;
    }

    /** Picture size nearest the required image size, JPEG output, preview turned to the screen. */
    private void configureCamera() {
        try {
            Camera.Parameters parameters = cameraInstance.getParameters();
            Camera.Size size = CameraUtilities.bestCameraResolution(parameters.getSupportedPictureSizes(),
                    cameraInstance.new Size(imageWidthRequired, imageHeightRequired), cameraInstance);
            parameters.setPictureSize(size.width, size.height);
            parameters.setPictureFormat(ImageFormat.JPEG);
            cameraInstance.setParameters(parameters);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // getRotation returns 0 to 3, so this gives 0, 90, 180 or 270 degrees.
            int degrees = 90 * getWindowManager().getDefaultDisplay().getRotation();
            // Back camera with sensor 90 at rotation 0 gives (90 - 0 + 360) % 360 = 90; front
            // camera with sensor 270 gives (360 - 270) % 360 = 90, which also offsets the mirrored
            // front preview.
            displayOrientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - (info.orientation + degrees) % 360) % 360
                    : (info.orientation - degrees + 360) % 360;
            cameraInstance.setDisplayOrientation(displayOrientation);
        } catch (RuntimeException e) {
            Log.e(getClass().getCanonicalName(), "" + e.getMessage());
        }
    }

    private void closeCameraInstance() {
        if (cameraInstance != null) {
            try {
                // The preview is stopped before the camera is released.
                cameraInstance.stopPreview();
                cameraInstance.release();
            } catch (RuntimeException e) {
                Log.e(getClass().getCanonicalName(), "" + e.getMessage());
            }
            // Cleared even when release failed, so showCamera will open a fresh camera.
            cameraInstance = null;
        }
    }

    private void showError(int message) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.commonError)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.commonClose, (dialog, which) -> finish())
                .show();
    }

    /** Live preview of the open camera. */
    private class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
        CameraPreview(Context context) {
            super(context);
            // Registering the callback lets surfaceCreated start the preview once the surface
            // exists.
            getHolder().addCallback(this);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // The camera may have been released before the surface was ready, in which case
                // the preview is not started.
                if (cameraInstance != null) {
                    cameraInstance.setPreviewDisplay(holder);
                    cameraInstance.startPreview();
                }
            } catch (Exception e) {
                Log.e(VisionCameraActivity.class.getCanonicalName(), "" + e.getMessage());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }
}
