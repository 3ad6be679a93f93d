/*
 * Runs a portrait camera screen on the legacy android.hardware.Camera API that captures two or
 * three photos in sequence and hands them on to be stitched into one image. A tap on the action
 * button takes a picture. pictureCallback passes the bytes to showPreviewFromRawData, which
 * rotates and re-encodes them and then clicks the save button itself. The save branch of onClick
 * writes the shot into the next empty fileStitch slot, then reopens the camera through showCamera
 * with the previous shot as a sliding guide. After the last slot, the visit's image-validation
 * setting decides between StitchImagesActivity, whose result comes back in onActivityResult, and
 * reporting straight to the camera listener. Progress lives in inherited fields such as state,
 * cameraInstance, imageRawData and the fileStitch paths, so preview, capture and save must happen
 * in that order.
 */
package com.fenvolin.visionlibrary.camera;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenvolin.visionlibrary.R;
import com.fenvolin.visionlibrary.activities.StitchImagesActivity;
import com.fenvolin.visionlibrary.controller.VisionSegmentController;
import com.fenvolin.visionlibrary.controller.VisionVisitController;
import com.fenvolin.visionlibrary.model.VisionPhoto;
import com.fenvolin.visionlibrary.model.VisionSettings;
import com.fenvolin.visionlibrary.util.CameraUtilities;
import com.fenvolin.visionlibrary.util.Direction;
import com.fenvolin.visionlibrary.util.InstallationPropertiesFile;
import com.fenvolin.visionlibrary.util.Operation;
import com.fenvolin.visionlibrary.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.Properties;

public class VisionCameraStitchActivity extends VisionCameraActivityParent implements View.OnClickListener,
        CameraOrientationListener.OrientationListenerCameraAction {

    /**
     * Save and cancel are never shown in this flow; captures are accepted automatically by a
     * programmatic click on saveButton.
     */
    private ImageButton actionButton, saveButton, cancelButton;
    public CameraPreview cameraPreview;
    private FrameLayout frameLayoutCamera;
    private ImageView imageViewPhoto;
    private ImageView imageViewLastPhotoTaken;
    ImageView imageViewLastPhotoTakenHorizontal;
    private ImageView imageRotate;
    /**
     * Receives the JPEG bytes from Camera.takePicture on both capture paths in onClick, the
     * autofocus path and the direct path.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

            // Freezes the device orientation at the moment of capture, so the rotation in
            // showPreviewFromRawData and the checks below read the same value.
            orientationListener.rememberOrientation();

            imageRawData = data;
            // Passing true makes the posted decode end with saveButton.performClick(), so every
            // shot is stored without asking the user.
            showPreviewFromRawData(true);

            int currentOrientation = orientationListener.getRememberedOrientation();
            int photoType = getPhotoType();
            // Photo type 2 rejects a remembered orientation of 0 or 180, and type 3 rejects 90 or
            // 270; any other type is never checked here.
            if (photoType == 2) {
                if (currentOrientation == 0 || currentOrientation == 180) {
                    incorrectOrientation();
                }
            } else if (photoType == 3) {
                if (currentOrientation == 270 || currentOrientation == 90) {
                    incorrectOrientation();
                }
            }

            // Re-arms the autofocus capture path, which takes a picture only while this flag is
            // true and clears it right after.
            safeToTakePicture = true;
        }

    };
    private ImageButton imageStitchVertical;
    private TextView textNumberPhoto, textAddPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera_stitch_vision);
        Utils.setActivityContext(this);
        // A 1000x2000 target, taller than wide, is what makes onResume choose portrait and what
        // bestCameraResolution and decodeSampledBitmap aim for.
        imageWidthRequired = 1000;
        imageHeightRequired = 2000;
        // Default path of the final stitched image, made from the documents directory plus a
        // timestamp; StitchImagesActivity receives it as finalName.
        fileNamePhoto = Utils.getDocumentsDirectory(this) + Utils.getUnixTimestampMobile() + ".jpg";
        onlyOnePhoto = true;
        orientationPlanorama = 1;
        // Falls back to -1 when there is no launching intent; the id is used to load the visit and
        // its settings.
        visionVisitId = getIntent() != null ? getIntent().getIntExtra("visionVisitId", -1) : -1;

        // On a retake, the final name becomes the file of the segment's first photo, so the
        // stitched result is written to that existing path.
        if (getIntent() != null && getIntent().hasExtra("retakeSegmentId")) {
            retakeSegmentId = getIntent().getIntExtra("retakeSegmentId", -1);
            VisionPhoto visionPhoto = (VisionPhoto) new VisionSegmentController().getVisionSegment(retakeSegmentId)
                    .getVisionPhotos().get(0);
            fileNamePhoto = visionPhoto.getFileName();
        }

        cameraFragmentListener = Operation.getVisionCameraListener();

        // The isStitch value restored here is set back to true further down in this method.
        if (savedInstanceState != null) {
            isStitch = savedInstanceState.getBoolean("stitchVertical");
            visionVisitId = savedInstanceState.getInt("visionVisitId");
            thumbnailFile = savedInstanceState.getString("FILE_NAME_THUMBNAIL", null);
            if (Operation.getVisionCameraListener() != null) {
                cameraFragmentListener = Operation.getVisionCameraListener();
            }
        }

        frameLayoutCamera = (FrameLayout) findViewById(R.id.camera_fragment_frame_layout);
        imageViewPhoto = (ImageView) findViewById(R.id.camera_fragment_preview_image_view);
        actionButton = (ImageButton) findViewById(R.id.camera_fragment_action_button);
        saveButton = (ImageButton) findViewById(R.id.camera_fragment_save_button);
        imageRotate = (ImageView) findViewById(R.id.image_rotate);
        cancelButton = (ImageButton) findViewById(R.id.camera_fragment_cancel_button);

        imageViewLastPhotoTaken = (ImageView) findViewById(R.id.imageViewLastPhotoTaken);
        imageViewLastPhotoTakenHorizontal = (ImageView) findViewById(R.id.imageViewLastPhotoTakenHorizontal);

        imageStitchVertical = (ImageButton) findViewById(R.id.imageStitchVertical);

        textNumberPhoto = findViewById(R.id.textNumberPhoto);

        textAddPhoto = findViewById(R.id.textAddPhoto);

        VisionSettings visionSettings = new VisionSettings(new VisionVisitController().getVisionVisitByOfflineId(visionVisitId));
        visionSettings.getParameter(VisionSettings.Parameter.Stitch);

        // Alpha blink from fully opaque to transparent over 1000 ms, reversing forever, on the
        // vertical guide thumbnail.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(1000); //You can manage the time of the blink with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        imageViewLastPhotoTaken.startAnimation(anim);

        Properties props = InstallationPropertiesFile.id(getApplicationContext());

        if (props != null) {
            boolean isCameraAutomaticMode = String.valueOf(props.getProperty("camera_auto_focus")).length() > 0;
            // Sets the auto-focus key to "auto" on the returned Properties object; onClick reads
            // the same key to choose the autofocus capture path.
            props.setProperty("camera_auto_focus", "auto");
        }

        // Type 1 makes getCameraInstance open cameraId, while type 2 would open the first
        // front-facing camera and also triggers the mirroring in showPreviewFromRawData.
        actual_type_camera = 1;

        int cameraCount;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        cameraCount = Camera.getNumberOfCameras();

        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                break;
            }
        }

        actionButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The listener reports orientation changes to onOrientationChangedCameraAction, which
        // enables or dims the action button.
        orientationListener = new CameraOrientationListener(this);
        orientationListener.setListenerCameraAction(this);

        textAddPhoto.setOnClickListener(this);
        imageStitchVertical.setOnClickListener(this);

        // Stitch mode is forced on every create: 1000x2000 target and orientationPlanorama 2,
        // which makes showCamera use the horizontal guide image.
        isStitch = true;
        setImageSize(1000, 2000);
        setOrientationPlanorama(2);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Releases any camera still held; the camera is opened again later through showCamera, not
        // here.
        closeCameraInstance();

    }

    @Override
    public void onResume() {

        super.onResume();
        // Without the camera permission the rest of onResume is skipped; the dialog result is
        // handled in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            // Permiso no otorgado, solicitar permiso
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                // Explicar al usuario por qué se necesita el permiso
                Toast.makeText(this, "Se necesita permiso para acceder a la c\u00e1mara",
                        Toast.LENGTH_SHORT).show();
            }
            // Solicitar permiso
           ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CAMERA,
                            android.Manifest.permission.CAMERA},
                    2);
            return; // Salir del método, esperar a que se otorgue el permiso
        }
        Log.i(getClass().toString(), Build.MODEL);

        // toDissmis ends the screen as soon as it resumes.
        if (toDissmis)
            finish();
        else {

            // A screen-dim wake lock keeps the screen on while shooting; onStop releases it.
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
                    "myapp:nosuspend");
            wakeLock.acquire();

            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            orientationListener.enable();

            // With the 1000x2000 target, width is not greater than height, so on API 14 and above
            // this always picks portrait.
            if (imageWidthRequired > imageHeightRequired || Build.VERSION.SDK_INT < 14) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            // The camera is reopened only when state is 3 or 4; showCamera's preview hook sets 3,
            // so resuming after a pause during preview brings the camera back.
            if (state == 4) {
                showCamera();
            } else if (state == 3) {
                showCamera();
            }

            if (statusFragment) {
                statusFragment = false;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A denial finishes the activity, and after a
        // grant the onResume that follows the dialog opens the camera.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(VisionCameraStitchActivity.class.getCanonicalName(), "Permiso otorgado");
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK from StitchImagesActivity reports the capture to the listener and closes
        // this screen, but only when a listener is set.
        if (requestCode == StitchImagesActivity.Companion.getACTIVITY_REQUEST_CODE()) {
            if (resultCode == RESULT_OK) {
                if (cameraFragmentListener != null) {
                    cameraFragmentListener.onPhotoCaptured(this, null, null);
                    closeCameraInstance();
                    finish();
                }
            } else {
                // Any other result is treated as a full retake: the guide file is deleted and
                // every stitch slot, counter and mode is reset to its starting values.
                if (specificPreviewFile != null && !specificPreviewFile.isEmpty()) {
                    File file = new File(specificPreviewFile);
                    if (file.exists()) {
                        file.delete();
                    }
                    specificPreviewFile = "";
                }

                imageViewLastPhotoTakenHorizontal.clearAnimation();
                imageViewLastPhotoTakenHorizontal.setVisibility(View.INVISIBLE);
                fileStitch1 = "";
                fileStitch2 = "";
                fileStitch3 = "";
                // Two photos is the default stitch count; tapping textAddPhoto toggles it to 3.
                stitchNumberPhotos = 2;
                numberPhoto = 0;
                isStitch = true;
                setImageSize(1000, 2000);
                setOrientationPlanorama(2);

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                closeCameraInstance();
                // Reopens a fresh preview after the reset above, so the first shot is taken again
                // with no guide image.
                showCamera();
                Toast.makeText(this, "Stitch Activado", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on every pause so that other apps can open it; statusFragment
        // marks that a pause happened.
        orientationListener.disable();
        closeCameraInstance();
        System.gc();
        statusFragment = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // release throws if the lock is not held, for example after a resume that returned early
        // for permissions; the exception is ignored.
        try {
            wakeLock.release();
        } catch (Exception e) {
        }
        // Only on API levels 8 to 10 is the orientation locked to the natural one when stopping.
        if (Build.VERSION.SDK_INT >= 8 && Build.VERSION.SDK_INT <= 10)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onCreate reads back only stitchVertical, visionVisitId and FILE_NAME_THUMBNAIL from this
        // bundle.
        outState.putInt("IMAGE_WIDTH", imageWidthRequired);
        outState.putInt("IMAGE_HEIGHT", imageHeightRequired);
        outState.putString("FILE_NAME", fileNamePhoto);
        if (thumbnailFile != null) {
            outState.putString("FILE_NAME_THUMBNAIL", thumbnailFile);
        }
        outState.putBoolean("onlyOnePhoto", onlyOnePhoto);
        outState.putBoolean("stitchVertical", isStitch);
        outState.putInt("orientationPlanorama", orientationPlanorama);
        outState.putInt("visionVisitId", visionVisitId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * SurfaceView that shows the preview of the camera it is given and sets picture size, preview
     * size, rotation and JPEG quality whenever the surface changes.
     */
    public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

        private Context context;
        private Camera camera;
        private int cameraId;
        private int displayOrientation;
        private int layoutOrientation;
        /**
         * Filled only on the one device-model branch in surfaceCreated; surfaceChanged reads its
         * own local lists.
         */
        private List<Camera.Size> pictureSizesTemp;
        private List<Camera.Size> previewSizesTemp;

        public CameraPreview(Context context, Camera camera, int cameraId) {

            super(context);
            this.context = context;
            this.camera = camera;
            this.cameraId = cameraId;

            SurfaceHolder holder = this.getHolder();
            holder.addCallback(this);
            // Push buffers is the surface type the legacy camera preview needs on old API levels;
            // newer platforms set it automatically and ignore this call.
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

            // The hook runs at construction, before the surface exists, so showCamera's override
            // shows the action button and sets state 3 right away; surfaceChanged runs it again
            // once the preview has started.
            onCameraPreviewReady();

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {

            try {

                // Binds the preview to the new surface before starting it; setPreviewDisplay
                // throws IOException, which the catch below only logs.
                camera.setPreviewDisplay(holder);

                // For one specific device model, a null list of picture or preview sizes shows an
                // error dialog that finishes the activity, and the preview is not started.
                if (Build.MODEL.equalsIgnoreCase("SM-G355M")) {
                    Camera.Parameters cameraParams = camera.getParameters();
                    List<Camera.Size> pictureSizesTemp = cameraParams.getSupportedPictureSizes();
                    List<Camera.Size> previewSizesTemp = cameraParams.getSupportedPreviewSizes();

                    if (pictureSizesTemp == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog alert = new AlertDialog.Builder(VisionCameraStitchActivity.this).create();
                                alert.setTitle(getString(R.string.commonError));
                                alert.setMessage(getString(R.string.cameraErrorStart));
                                alert.setButton(getString(R.string.commonClose), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        finish();
                                    }
                                });
                                alert.show();
                            }
                        });
                        return;
                    } else {
                        this.pictureSizesTemp = pictureSizesTemp;
                        if (previewSizesTemp == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AlertDialog alert = new AlertDialog.Builder(VisionCameraStitchActivity.this).create();
                                    alert.setTitle(getString(R.string.commonError));
                                    alert.setMessage(getString(R.string.cameraErrorStart));
                                    alert.setButton(getString(R.string.commonClose), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            finish();
                                        }
                                    });
                                    alert.show();
                                }
                            });
                            return;
                        } else {
                            this.previewSizesTemp = previewSizesTemp;
                        }
                    }

                }

                // Starts with the camera's current parameters; surfaceChanged stops it again and
                // restarts it with the chosen sizes.
                camera.startPreview();

            } catch (Exception e) {

                Log.e(getClass().getCanonicalName(), e.getMessage());
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

            if (holder.getSurface() == null) {
                // preview surface does not exist
                return;
            }

            // stop preview before making changes
            try {
                // Camera parameters must not change while the preview runs; stopping a preview
                // that was never started throws, which is only logged.
                camera.stopPreview();
            } catch (Exception e) {
                Log.e(getClass().getCanonicalName(), e.getMessage());
            }

            try {

                Camera.Size selectedPictureSize = null;
                Camera.Size selectedPreviewSize = null;
                int pictureWidth = 0;
                int pictureHeight = 0;
                int previewWidth = 0;
                int previewHeight = 0;

                Camera.Parameters cameraParams = camera.getParameters();
                List<Camera.Size> pictureSizesTemp = cameraParams.getSupportedPictureSizes();
                List<Camera.Size> previewSizesTemp = cameraParams.getSupportedPreviewSizes();

                // Picks the supported picture size best matching the 1000x2000 target, then picks
                // the preview size against that chosen picture size. cameraInstance is the same
                // Camera that showCamera passed to this view.
                selectedPictureSize = CameraUtilities.bestCameraResolution(pictureSizesTemp,
                        cameraInstance.new Size(imageWidthRequired, imageHeightRequired), cameraInstance);

                selectedPreviewSize = CameraUtilities.bestCameraResolution(previewSizesTemp, selectedPictureSize,
                        cameraInstance);

                pictureWidth = selectedPictureSize.width;
                pictureHeight = selectedPictureSize.height;
                previewWidth = selectedPreviewSize.width;
                previewHeight = selectedPreviewSize.height;

                // A zero dimension in either chosen size shows an error dialog that finishes the
                // activity.
                if (pictureWidth == 0 || pictureHeight == 0 || previewWidth == 0 || previewHeight == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AlertDialog alert = new AlertDialog.Builder(VisionCameraStitchActivity.this).create();
                            alert.setTitle(getString(R.string.commonError));
                            alert.setMessage(getString(R.string.cameraErrorStart));
                            alert.setButton(getString(R.string.commonClose), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    finish();
                                }
                            });
                            alert.show();
                        }
                    });
                }

                cameraParams.setPictureSize(pictureWidth, pictureHeight);

                // On one specific device model the preview size is left at the camera's default.
                if (!"SM-J200M".equalsIgnoreCase(Build.MODEL))
                    cameraParams.setPreviewSize(previewWidth, previewHeight);

                if (Build.VERSION.SDK_INT >= 8) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(cameraId, info);
                    // Converts the display rotation constant to degrees: ROTATION_90 becomes 90,
                    // and so on.
                    int rotation = getWindowManager().getDefaultDisplay().getRotation();

                    int degrees = 0;

                    switch (rotation) {

                        case Surface.ROTATION_0:
                            degrees = 0;
                            break;
                        case Surface.ROTATION_90:
                            degrees = 90;
                            break;
                        case Surface.ROTATION_180:
                            degrees = 180;
                            break;
                        case Surface.ROTATION_270:
                            degrees = 270;
                            break;
                    }

                    // Kept so that showPreviewFromRawData can add it to the rotation applied to
                    // the captured bitmap.
                    layoutOrientation = degrees;

                    // Front camera: (360 - (sensor + degrees) % 360) % 360 undoes the mirroring,
                    // so sensor 270 at rotation 0 gives 90. Back camera: (sensor - degrees + 360)
                    // % 360, so sensor 90 at rotation 0 gives 90.
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        displayOrientation = (360 - ((info.orientation + degrees) % 360)) % 360;

                    } else { // back-facing
                        displayOrientation = (info.orientation - degrees + 360) % 360;
                    }
                    Log.i(VisionCameraStitchActivity.class.getCanonicalName(), "Layout Orientation Degrees " + degrees);
                    camera.setDisplayOrientation(displayOrientation);
                }

                // JPEG quality for the picture and its thumbnail is set through the raw parameter
                // keys, at 85 each.
                cameraParams.set("jpeg-quality", 85);
                cameraParams.set("jpeg-thumbnail-quality", 85);
                cameraParams.setPictureFormat(ImageFormat.JPEG);
                camera.setParameters(cameraParams);

                // start preview with new settings
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                // Enables the autofocus capture path in onClick; the hook call then makes the
                // action button visible again.
                safeToTakePicture = true;
                onCameraPreviewReady();

            } catch (Exception e) {
                Log.e(VisionCameraStitchActivity.class.toString(), e.getMessage());
            }
        }

        public int getDisplayOrientation() {
            return displayOrientation;
        }

        public int getLayoutOrientation() {
            return layoutOrientation;
        }

        /**
         * Empty hook; showCamera overrides it to reveal the action button and set state 3.
         */
        public void onCameraPreviewReady() {

        }
    }

    /**
     * Opens or reuses the camera and resets the screen to live preview. It places the previous
     * stitch shot as a guide and works out which photo number comes next. If no camera can be
     * opened, an error dialog finishes the activity.
     */
    private void showCamera() {

        Camera cameraInstance = getCameraInstance();
        if (cameraInstance == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog alert = new AlertDialog.Builder(VisionCameraStitchActivity.this).create();
                    alert.setTitle(getString(R.string.commonError));
                    alert.setMessage(getString(R.string.cameraErrorStart));
                    alert.setButton(getString(R.string.commonClose), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            finish();
                        }
                    });
                    alert.show();
                }
            });
        } else {

            int cameraCount;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

            cameraCount = Camera.getNumberOfCameras();

            for (int i = 0; i < cameraCount; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    break;
                }
            }

            // Drops the last captured bitmap and raw bytes so that the next capture starts empty.
            imageViewPhoto.setVisibility(View.GONE);
            imageRawData = null;
            imageViewPhoto.setImageBitmap(null);
            System.gc();
            saveButton.setVisibility(View.INVISIBLE);
            cancelButton.setVisibility(View.INVISIBLE);

            // Refreshes the cached focus-mode list whenever the camera reports autofocus.
            if (hasAutoFocusMode()) {
                focusModes.clear();
                loadAutoFocusModes();
            }

            // The override sets state 3, the only state in which a tap on the action button takes
            // a picture.
            cameraPreview = new CameraPreview(VisionCameraStitchActivity.this, cameraInstance, cameraId) {

                @Override
                public void onCameraPreviewReady() {

                    actionButton.setVisibility(View.VISIBLE);
                    state = 3;
                }
            };
            frameLayoutCamera.setVisibility(View.VISIBLE);
            // Removing old children first keeps only one preview surface in the frame.
            frameLayoutCamera.removeAllViews();
            frameLayoutCamera.addView(cameraPreview);

            //stitch
            if (orientationPlanorama == 2)
            {
                // Stitch mode: the previous shot slides across the horizontal guide view, using
                // the animation from getBlinkAnimation. Without a guide file the view is hidden.
                if (specificPreviewFile != null && !specificPreviewFile.isEmpty() && new File(specificPreviewFile).exists()) {
                    Bitmap bitmapPreview = BitmapFactory.decodeFile(specificPreviewFile);
                    imageViewLastPhotoTakenHorizontal.setVisibility(View.VISIBLE);
                    imageViewLastPhotoTakenHorizontal.startAnimation(getBlinkAnimation());

                    int originalHeight = bitmapPreview.getHeight();
                    Matrix matrix = new Matrix();
                    // A 90-degree clockwise turn makes a 1000x2000 portrait shot a 2000x1000
                    // landscape bitmap for the horizontal guide.
                    matrix.postRotate(90);
                    // recreate the new Bitmap
                    bitmapPreview = Bitmap.createBitmap(bitmapPreview, 0, 0, bitmapPreview.getWidth(),
                            originalHeight, matrix, false);
                    imageViewLastPhotoTakenHorizontal.setImageBitmap(bitmapPreview);
                }
                else
                {
                    imageViewLastPhotoTakenHorizontal.setVisibility(View.GONE);
                }
            }
            else
                {
                // Other modes show the last saved photo in the vertical guide, shifted left by
                // width minus (width / 8) times density. Example: width 1080 and density 2 give
                // 1080 - 135 * 2 = 810, so translationX is -810.
                if (strFileNamePreview != null && !strFileNamePreview.isEmpty() && new File(strFileNamePreview).exists()) {

                    int width= ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                    float position= (width) - ((width / 8) * Operation.getDeviceDensity(this));

                    imageViewLastPhotoTaken.setVisibility(View.VISIBLE);
                    float transitionUntil=-position;
                    imageViewLastPhotoTaken.setTranslationX(transitionUntil);
                    Bitmap bitmapPreview = BitmapFactory.decodeFile(strFileNamePreview);
                    imageViewLastPhotoTaken.setImageBitmap(bitmapPreview);
                }
                else
                {
                    imageViewLastPhotoTaken.setVisibility(View.GONE);
                }
            }

            // numberPhoto is the slot about to be filled: 1 with no files saved, 2 after the
            // first, 3 after the second; outside stitch mode it is 0, which hides the labels.
            if (isStitch) {
                if (fileStitch1.isEmpty()) {
                    numberPhoto = 1;
                } else {
                    if (fileStitch2.isEmpty()) {
                        numberPhoto = 2;
                    } else {
                        numberPhoto = 3;
                    }

                }
            } else {
                numberPhoto = 0;
            }

            configNumberPhoto();

        }

    }

    /**
     * Shows the saved file full screen instead of the live preview and releases the camera. The
     * decode is posted so that it runs with the image view's laid-out size; state becomes 2.
     */
    private void showPreviewFromFile() {

        closeCameraInstance();

        frameLayoutCamera.removeAllViews();
        imageViewLastPhotoTaken.setVisibility(View.GONE);
        imageViewLastPhotoTakenHorizontal.setVisibility(View.GONE);
        frameLayoutCamera.setVisibility(View.GONE);
        frameLayoutCamera.setOnClickListener(null);
        saveButton.setVisibility(View.INVISIBLE);
        cancelButton.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.VISIBLE);
        imageViewPhoto.setVisibility(View.VISIBLE);
        textNumberPhoto.setVisibility(View.GONE);
        textAddPhoto.setVisibility(View.GONE);

        getWindow().getDecorView().getRootView().post(new Runnable() {
            @Override
            public void run() {
                // By the time this posted runnable runs, layout has happened, so the view's width
                // and height are real sampling targets rather than zero.
                imageViewPhoto.setImageBitmap(
                        Utils.decodeSampledBitmapFromResource(fileNamePhoto, imageViewPhoto.getWidth(),
                                imageViewPhoto.getHeight()));
                state = 2;
            }

        });

        configNumberPhoto();

    }

    /**
     * Decodes the captured bytes, rotates them to match how the device was held, re-encodes them
     * as JPEG into imageRawData, shows the result and releases the camera. With autoAccept it then
     * clicks save.
     */
    private void showPreviewFromRawData(boolean autoAccept) {

        frameLayoutCamera.removeAllViews();
        frameLayoutCamera.setVisibility(View.GONE);
        frameLayoutCamera.setOnClickListener(null);
        getWindow().getDecorView().getRootView().post(new Runnable() {

            @Override
            public void run() {

                // Sampled decode toward the 1000x2000 target keeps memory bounded for large sensor
                // images.
                Bitmap bitmap = Utils.decodeSampledBitmap(imageRawData, imageWidthRequired, imageHeightRequired);

                // On one specific device model the full image is decoded again and scaled to
                // swapped dimensions: 2000x1000 for a 1000x2000 target.
                if (Build.MODEL.equalsIgnoreCase("Hisense T963")) {

                    Log.d(VisionCameraStitchActivity.class.getCanonicalName(), "Inverted size ");
                    if (imageHeightRequired > imageWidthRequired) {
                        bitmap = BitmapFactory.decodeByteArray(imageRawData, 0, imageRawData != null ? imageRawData.length : 0);
                        bitmap = Bitmap.createScaledBitmap(bitmap, imageHeightRequired, imageWidthRequired, true);
                    }
                }

                int displayOrientation = cameraPreview.getDisplayOrientation();
                int rememberedOrientation = orientationListener.getRememberedOrientation();
                // Total rotation is display + remembered + layout orientation, mod 360. Example:
                // display 90, remembered 0, layout 0 gives 90; display 90 with remembered 270
                // gives 0, and no rotation is done.
                int rotate = (displayOrientation + rememberedOrientation + cameraPreview.getLayoutOrientation()) % 360;

                if (rotate != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotate);

                    Bitmap bitmapTemp = null;
                    bitmapTemp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);

                    // The unrotated source is recycled once the rotated copy exists, so two full
                    // bitmaps are not held at the same time.
                    bitmap.recycle();
                    bitmap = bitmapTemp;
                }

                // After this, imageRawData holds the rotated JPEG at quality 80, not the camera's
                // original bytes.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

                // Front camera: rotated 180 degrees in portrait, then mirrored horizontally and
                // re-encoded. The assignment below then takes that mirrored encoding from baos.
                if (actual_type_camera == 2) {
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        bitmap = Utils.rotateImage(bitmap, 180);
                    }
                    bitmap = Utils.flip(bitmap, Direction.HORIZONTAL);
                    baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    byte[] finalRawData = baos.toByteArray();
                    imageRawData = finalRawData;
                }

                imageRawData = baos.toByteArray();

                imageViewPhoto.setImageBitmap(bitmap);
                bitmapOriginal = bitmap;
                // state 1 lets a later tap on the action button return to live preview.
                state = 1;
                closeCameraInstance();

                if (autoAccept)
                    saveButton.performClick();

            }
        });

    }

    /**
     * Returns the held camera if there is one. Type 1 opens cameraId; type 2 opens the first
     * front-facing camera that opens without throwing. Camera.open throws when the device is busy
     * or missing, which leaves the result null.
     */
    private Camera getCameraInstance() {

        if (cameraInstance != null)
            return cameraInstance;

        try {

            if (actual_type_camera == 1) {
                cameraInstance = Camera.open(cameraId);
            } else if (actual_type_camera == 2) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                int cameraCount = Camera.getNumberOfCameras();
                for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
                    Camera.getCameraInfo(camIdx, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        try {
                            cameraInstance = Camera.open(camIdx);
                            break;
                        } catch (RuntimeException e) {
                            Log.e(VisionCameraStitchActivity.class.getCanonicalName(),
                                    "Camera front failed to open: " + e.getLocalizedMessage());
                        }
                    }
                }
            }
        } catch (final Exception e) {
            Log.e(getClass().getCanonicalName(), e.getMessage());
            e.printStackTrace();
        }
        // returns null if camera is unavailable
        return cameraInstance;
    }

    /**
     * The field is cleared even when stop or release throws, so the next getCameraInstance always
     * opens a new Camera.
     */
    private void closeCameraInstance() {

        if (cameraInstance != null) {
            try {
                cameraInstance.stopPreview();
                cameraInstance.release();
            } catch (Exception e) {
                Log.e(getClass().getCanonicalName(), e.getMessage());
            }
            cameraInstance = null;
        }

    }

    private void rotateImages(float rotation) {

    }

    /**
     * Enabled: hides the rotate hint and shows the button at full opacity. Disabled: shows the
     * hint, dims the button to 30% and removes the frame's click listener.
     */
    public void settingsUIActionButtons(boolean enabledActionButton) {

        if (enabledActionButton) {
            imageRotate.setVisibility(View.INVISIBLE);
            actionButton.setAlpha(1);
        } else {
            imageRotate.setVisibility(View.VISIBLE);
            actionButton.setAlpha(0.3f);
            frameLayoutCamera.setOnClickListener(null);
        }
        actionButton.setEnabled(enabledActionButton);
    }

    /**
     * Warns about the wrong orientation, hides save and re-enables the action button so that the
     * shot can be taken again.
     */
    private void incorrectOrientation() {
        Toast.makeText(this, getResources().getString(R.string.cameraErrorOrientation), Toast.LENGTH_LONG)
                .show();
        saveButton.setVisibility(View.INVISIBLE);
        settingsUIActionButtons(true);
    }

    /**
     * Acts only on API 14 and above and only in state 3 (live preview). Photo type 2 dims the
     * button at 0, 90 and 180. Photo type 3 dims it at 90, 180 and 270. Every other case leaves it
     * enabled.
     */
    @Override
    public void onOrientationChangedCameraAction(int currentOrientation) {
        if (Build.VERSION.SDK_INT >= 14) {
            if (state == 3) {

                boolean settingsUIActionButton = true;
                int photoType = getPhotoType();
                if (photoType == 2) {
                    if (currentOrientation != 0) {
                        switch (currentOrientation) {
                            case 90:
                                settingsUIActionButton = false;
                                rotateImages(currentOrientation + 90.0f);
                                break;
                            case 180:
                                settingsUIActionButton = false;
                                rotateImages(currentOrientation - 90.0f);
                                break;
                            case 270:
                                rotateImages(currentOrientation + 90.0f);
                                break;
                        }
                    } else {
                        settingsUIActionButton = false;
                        rotateImages(currentOrientation - 90.0f);
                    }
                } else if (photoType == 3) {
                    rotateImages(-currentOrientation);
                    if (currentOrientation == 0) {

                    } else {
                        switch (currentOrientation) {
                            case 90:
                            case 180:
                            case 270:
                                settingsUIActionButton = false;
                                break;
                        }
                    }
                }
                settingsUIActionButtons(settingsUIActionButton);
            }
        }

    }

    @Override
    synchronized public void onClick(final View v) {


        // Taps within 200 ms of the previous one are ignored; together with synchronized, this
        // keeps a double tap from firing two captures or saves.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (v == actionButton || v == frameLayoutCamera) {

            flashState = "CAMERA_TURN_OFF_FLASH";

            // Moving to state 5 before capturing blocks further taps from starting a second
            // takePicture until the preview is shown again.
            if (state == 3) {
                state = 5;
                Properties props = InstallationPropertiesFile.id(getApplicationContext());
                boolean isCameraAutomaticMode = false;

                if (props != null) {
                    // String.valueOf turns a missing key into "null", which is non-empty, so any
                    // loaded properties object selects automatic mode.
                    isCameraAutomaticMode = String.valueOf(props.getProperty("camera_auto_focus")).length() > 0;
                }

                // The front camera, type 2, always uses the direct capture below, never autofocus.
                isCameraAutomaticMode = actual_type_camera != 2 && isCameraAutomaticMode;


                if (isCameraAutomaticMode && hasAutoFocusMode()) {

                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The picture is taken in the autofocus callback whether focusing
                            // succeeded or not, gated only by safeToTakePicture.
                            cameraInstance.autoFocus(new Camera.AutoFocusCallback() {

                                @Override
                                public void onAutoFocus(boolean success, Camera camera) {
                                    if (safeToTakePicture) {
                                        camera.takePicture(null, null, pictureCallback);
                                        safeToTakePicture = false;
                                    }
                                }
                            });
                        }
                    });
                } else {
                    if (v != null) {
                        // Posting to the tapped view defers the capture to the next main-loop
                        // pass; failures in takePicture are only printed.
                        v.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       if (cameraInstance != null && pictureCallback != null) {
                                           try {
                                               cameraInstance.takePicture(null, null, pictureCallback);
                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }
                                       }
                                   }
                               }
                        );

                    }
                }
            } else if (state == 1 || state == 2) {
                state = 5;
                showCamera();
            }
        } else if (v == saveButton) {

            // Reached by the programmatic click at the end of showPreviewFromRawData. imageRawData
            // already holds the processed JPEG at this point.
            flagCameraAction = true;

            imageViewPhoto.setImageBitmap(null);
            System.gc();

            //Stitch
            if (isStitch) {

                // First slot: saves under a fresh timestamped name, makes it the guide image and
                // reopens the camera for the next shot.
                if (fileStitch1.isEmpty()) {
                    fileStitch1 = Utils.getDocumentsDirectory() + Utils.getUnixTimestampMobile() + ".jpg";
                    saveImage(fileStitch1);
                    setSpecificPreviewFile(fileStitch1);
                    closeCameraInstance();
                    showCamera();
                } else if (fileStitch2.isEmpty()) {
                    // Second slot. With a two-photo stitch this is the last shot; otherwise it
                    // becomes the guide and the camera reopens for a third.
                    fileStitch2 = Utils.getDocumentsDirectory() + Utils.getUnixTimestampMobile() + ".jpg";
                    saveImage(fileStitch2);
                    closeCameraInstance();
                    if (stitchNumberPhotos == 2) {
                        VisionSettings visionSettings = new VisionSettings(new VisionVisitController().getVisionVisitByOfflineId(visionVisitId));
                        // With image validation on, both files and finalName go to
                        // StitchImagesActivity and the outcome returns in onActivityResult. With
                        // it off, the listener is told directly and the screen closes.
                        if (visionSettings.getParameter(VisionSettings.Parameter.ImageValidation)
                                .getBooleanValue()) {
                            Intent intent = new Intent(this, StitchImagesActivity.class);
                            intent.putExtra("file1", fileStitch1);
                            intent.putExtra("file2", fileStitch2);
                            intent.putExtra("finalName", fileNamePhoto);
                            startActivityForResult(intent, StitchImagesActivity.Companion.getACTIVITY_REQUEST_CODE());
                        } else {

                            if (cameraFragmentListener != null) {
                                cameraFragmentListener.onPhotoCaptured(VisionCameraStitchActivity.this, null,
                                        null);
                            }
                            finish();


                        }
                    } else {
                        setSpecificPreviewFile(fileStitch2);
                        showCamera();

                    }

                } else if (fileStitch3.isEmpty()) {

                    // Third slot, reached only when stitchNumberPhotos was 3; it follows the same
                    // validation choice with all three files.
                    fileStitch3 = Utils.getDocumentsDirectory() + Utils.getUnixTimestampMobile() + ".jpg";
                    saveImage(fileStitch3);
                    closeCameraInstance();
                    if (new VisionSettings(new VisionVisitController().getVisionVisitByOfflineId(visionVisitId))
                            .getParameter(VisionSettings.Parameter.ImageValidation).getBooleanValue()) {
                        Intent intent = new Intent(this, StitchImagesActivity.class);
                        intent.putExtra("file1", fileStitch1);
                        intent.putExtra("file2", fileStitch2);
                        intent.putExtra("file3", fileStitch3);
                        intent.putExtra("finalName", fileNamePhoto);
                        startActivityForResult(intent, StitchImagesActivity.Companion.getACTIVITY_REQUEST_CODE());
                    } else {

                        if (cameraFragmentListener != null) {
                            cameraFragmentListener.onPhotoCaptured(VisionCameraStitchActivity.this, null,
                                    null);
                        }
                        finish();
                    }
                }

            } else {

                cameraFragmentListener.onPhotoCaptured(VisionCameraStitchActivity.this, null, null);

                // Kept as the vertical guide image for the next showCamera in the non-stitch flow.
                strFileNamePreview = new String(fileNamePhoto);

                closeCameraInstance();

                // Finishes after a single photo or in stitch orientation. Otherwise it takes a
                // fresh timestamped name and continues shooting.
                if (onlyOnePhoto || orientationPlanorama == 2)
                {
                    finish();
                } else {
                    fileNamePhoto = Utils.getDocumentsDirectory() + Utils.getUnixTimestampMobile() + ".jpg";
                    showCamera();
                }
            }

        } else if (v == cancelButton) {

            // Discards the current result and goes back to live preview.
            closeCameraInstance();
            showCamera();

        } else if (v == imageStitchVertical) {

            // This button leaves stitch mode by going back, which opens VisionCameraActivity.
            onBackPressed();

        } else if (v == textAddPhoto) {

            // Toggles the stitch length between 2 and 3 photos and redraws the counter label.
            stitchNumberPhotos = stitchNumberPhotos == 2 ? 3 : 2;
            configNumberPhoto();

        }
    }

    @Override
    public void onBackPressed() {
        // Hands the visit id, and the retake segment when one is set, to VisionCameraActivity so
        // it resumes the same capture.
        Intent i = new Intent(this, VisionCameraActivity.class);
        i.putExtra("visionVisitId", visionVisitId);
        if (retakeSegmentId != -1)
            i.putExtra("retakeSegmentId", retakeSegmentId);
        startActivity(i);
        finish();
        finish();
    }

    /**
     * Returns the left_to_right animation for showCamera to start immediately. After 1000 ms it
     * plays the camera sound and runs the animation once more, hiding the horizontal guide when
     * that second run ends.
     */
    private Animation getBlinkAnimation() {

        Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
        MediaPlayer mPlayer = MediaPlayer.create(VisionCameraStitchActivity.this, R.raw.camera_effect);

        new Handler().postDelayed(() -> {
            mPlayer.start();
            runOnUiThread(() -> {
                Animation ani1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
                ani1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        imageViewLastPhotoTakenHorizontal.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                imageViewLastPhotoTakenHorizontal.startAnimation(ani1);
            });
        }, 1000);


        return ani;


    }

    /**
     * Labels progress as "<photo> index/total", with (+) when the total is 2 and (-) when it is 3
     * to show what a tap on the label does. Example: after the first save of a two-photo stitch it
     * reads "<photo> 2/2 (+)".
     */
    public void configNumberPhoto() {
        Log.d(getClass().getCanonicalName(), "Number photo =" + numberPhoto);
        if (numberPhoto > 0) {

            // The add-photo toggle is offered only while the second slot is still empty, so the
            // total cannot change once two shots are saved.
            if (fileStitch2.isEmpty()) {
                textAddPhoto.setVisibility(View.VISIBLE);
            } else {
                textAddPhoto.setVisibility(View.GONE);
            }

            textNumberPhoto.setText("" + numberPhoto);

            int indexPhoto = 1;
            if (fileStitch1.isEmpty()) {
                indexPhoto = 1;
            } else if (fileStitch2.isEmpty()) {
                indexPhoto = 2;
            } else {
                indexPhoto = 3;
            }

            String photoStr = getResources().getString(R.string.photo);

            if (stitchNumberPhotos == 2) {
                textAddPhoto.setText(photoStr + " " + indexPhoto + "/" + stitchNumberPhotos + " (+)");
            } else if (stitchNumberPhotos == 3) {
                textAddPhoto.setText(photoStr + " " + indexPhoto + "/" + stitchNumberPhotos + " (-)");
            }

        } else {
            // numberPhoto 0 means non-stitch mode, where neither label applies.
            textNumberPhoto.setVisibility(View.GONE);
            textAddPhoto.setVisibility(View.GONE);
        }
    }

}
