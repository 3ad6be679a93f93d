/*
 * Holds the camera screen's state in public fields and provides the helpers around it: capability
 * checks on the open Camera, dialogs for photo quality and focus mode, torch control, and saving
 * of the captured image. Both dialogs run on the UI thread and share the chooseSelectQuality field
 * for the index the user picked. Their choices go into the installation Properties. The focus
 * dialog also stores those Properties to a file and pushes the chosen mode to the camera. Saving
 * depends on isStitch: stitch captures write imageRawData as is, while other captures re-encode
 * bitmapOriginal at the chosen quality and then recycle it. VisionCameraListener is the callback
 * for a captured or cancelled photo.
 */
package com.fenvolin.visionlibrary.camera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvolin.visionlibrary.R;
import com.fenvolin.visionlibrary.lib.VisionLib;
import com.fenvolin.visionlibrary.model.VisionVisit;
import com.fenvolin.visionlibrary.util.InstallationPropertiesFile;
import com.fenvolin.visionlibrary.util.Operation;
import com.fenvolin.visionlibrary.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class VisionCameraActivityParent extends AppCompatActivity {
    public static final String CAMERA_OPERATION_VISIT = "CAMERA_OPERATION_VISIT";
    public static final String IMAGE_WIDTH = "IMAGE_WIDTH";
    public static final String IMAGE_HEIGHT = "IMAGE_HEIGHT";
    public static final int DEFAULT_IMAGE_WIDTH = 640;
    public static final int DEFAULT_IMAGE_HEIGHT = 480;
    /**
     * These values are the positions of the items in the quality dialog and the cases in
     * saveImage, so the three must stay in that order.
     */
    public static final int QUALITY_HIGH = 0;
    public static final int QUALITY_MEDIUM = 1;
    public static final int QUALITY_LOW = 2;
    /**
     * getPhotoType maps ORIENTATION_HORIZONTAL to PHOTO_TYPE_HORIZONTAL and every other
     * orientation to PHOTO_TYPE_VERTICAL.
     */
    public static final int PHOTO_TYPE_HORIZONTAL = 2;
    public static final int PHOTO_TYPE_VERTICAL = 3;
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int ORIENTATION_HORIZONTAL = 2;
    public static final int TYPE_CAMERA_NORMAL = 1;
    public static final int TYPE_CAMERA_FACING = 2;
    public static final String QUALITY_SELECTED = "QUALITY_SELECTED";
    public static final int PREVIEW_SAVE_STATE = 1;
    public static final int PREVIEW_LOAD_STATE = 2;
    public static final int CAMERA_STATE = 3;
    public static final int LAUNCH_STATE = 4;
    public static final int WAITING_STATE = 5;
    public static final String FILE_NAME = "FILE_NAME";
    public static final String FILE_NAME_THUMBNAIL = "FILE_NAME_THUMBNAIL";
    public static final int SIZE_WIDTH_DEFAULT= 1000;
    public static final int SIZE_HEIGHT_DEFAULT= 2000;
    /**
     * Static, so one value is shared by every instance of this activity and its subclasses.
     */
    public static int actual_type_camera;
    public final String CAMERA_TURN_ON_FLASH = "CAMERA_TURN_ON_FLASH";
    public final String CAMERA_TURN_OFF_FLASH = "CAMERA_TURN_OFF_FLASH";
    public int state = LAUNCH_STATE;
    public VisionCameraListener cameraFragmentListener;
    public boolean toDissmis;
    public String fileNamePhoto;
    public String strFileNamePreview;
    // Imagen capturada en bytes
    public byte[] imageRawData;
    public int cameraId;
    public boolean onlyOnePhoto = false;
    public int groupId = -1;
    public PowerManager.WakeLock wakeLock;
    public int visionVisitId = -1;
    /**
     * -1 means no retake; isRetake checks exactly this value.
     */
    public int retakeSegmentId = -1;
    public String specificPreviewFile = null;
    public int imageWidthRequired = DEFAULT_IMAGE_WIDTH;
    public int imageHeightRequired = DEFAULT_IMAGE_HEIGHT;
    public boolean statusFragment = false;
    public boolean flagCameraAction = false;
    public int hasPhoto = PREVIEW_LOAD_STATE;
    public CameraOrientationListener orientationListener;
    /**
     * Updated only by turnOnOffFlash, at the same time as the camera's flash mode changes.
     */
    public String flashState = CAMERA_TURN_OFF_FLASH;
    /**
     * Filled by loadAutoFocusModes, which only appends and never clears, and read by the focus
     * dialog to build its options.
     */
    public List<String> focusModes = new ArrayList<>();
    public Camera cameraInstance;
    public String actualFocusMode = "";
    public List<String> flashModes = new ArrayList<>();
    public long mLastClickTime = 0L;
    /**
     * -1 means nothing chosen, and saveImage treats it as high quality. The focus dialog also
     * writes its picked index here, so the last dialog used decides the value.
     */
    public int chooseSelectQuality = -1;
    public boolean safeToTakePicture = false;
    public String fileStitch1 = "", fileStitch2 = "", fileStitch3 = "";
    public int stitchNumberPhotos = 2;
    public int numberPhoto=0;
    public boolean hideByPlanorama = false;
    public String thumbnailFile = null;
    public int visionSegmentId = -1;
    public int orientationPlanorama = ORIENTATION_VERTICAL;

    /**
     * Source image for saveImage and saveThumbnail; a non-stitch save recycles it.
     */
    public Bitmap bitmapOriginal;
    public boolean isStitch = false;
    /**
     * When true, saveImage() reports success without writing anything.
     */
    public boolean skipSave = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public int getNumberPhoto() {
        return numberPhoto;
    }

    public void setNumberPhoto(int numberPhoto) {
        this.numberPhoto = numberPhoto;
    }

    public boolean isHideByPlanorama() {
        return hideByPlanorama;
    }

    public void setHideByPlanorama(boolean hideByPlanorama) {
        this.hideByPlanorama = hideByPlanorama;
    }

    public void setThumbnailFile(String thumbnailFile) {
        this.thumbnailFile = thumbnailFile;
    }

    public int getVisionSegmentId() {
        return visionSegmentId;
    }

    public void setVisionSegmentId(int visionSegmentId) {
        this.visionSegmentId = visionSegmentId;
    }

    public Bitmap getBitmapOriginal() {
        return bitmapOriginal;
    }

    public int getOrientationPlanorama() {
        return orientationPlanorama;
    }

    public void setOrientationPlanorama(int orientationPlanorama) {
        this.orientationPlanorama = orientationPlanorama;
    }

    /**
     * Example: orientationPlanorama 2 gives 2; the default 1, or any other value, gives 3.
     */
    public int getPhotoType() {
        return orientationPlanorama == ORIENTATION_HORIZONTAL ? PHOTO_TYPE_HORIZONTAL : PHOTO_TYPE_VERTICAL;
    }

    public boolean isStitch() {
        return isStitch;
    }

    public String getFileStitch1() {
        return fileStitch1;
    }

    public String getFileStitch2() {
        return fileStitch2;
    }

    public String getFileStitch3() {
        return fileStitch3;
    }

    /**
     * A retake is any non-default segment id, including 0.
     */
    public boolean isRetake() {
        return retakeSegmentId != -1;
    }

    public int getRetakeSegmentId() {
        return retakeSegmentId;
    }

    /**
     * Shows a single-choice dialog with high, medium and low quality, preselecting the index
     * stored under QUALITY_SELECTED. OK saves the checked index into the in-memory installation
     * Properties.
     */
    public void showQualityDialog()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                String qualityNames[] = new String[3];
                Properties applicationProperty = InstallationPropertiesFile.id(VisionCameraActivityParent.this);
                qualityNames[0] = "Alta";
                qualityNames[1] = "Media";
                qualityNames[2] = "Baja";
                String quality = applicationProperty.getProperty(QUALITY_SELECTED);
                // Set before the dialog opens, so Cancel without any tap leaves high quality. A
                // tap on an item changes the value at once, and a later Cancel keeps that change.
                chooseSelectQuality = QUALITY_HIGH;
                int selectedQuality = 0;
                // A missing or empty property selects index 0. A non-numeric value makes parseInt
                // throw NumberFormatException.
                if (quality != null && !quality.isEmpty())
                    selectedQuality = Integer.parseInt(quality);
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(VisionCameraActivityParent.this);
                builderSingle.setTitle("Elegir calidad de las fotos");
                builderSingle.setCancelable(false);
                builderSingle.setSingleChoiceItems(qualityNames, selectedQuality, (di, whichButton) -> {
                    chooseSelectQuality = whichButton;
                });
                builderSingle.setPositiveButton("Ok", (dialog, which) -> {
                    // Reads the list's checked position, so the stored value matches what is shown
                    // even if no item was tapped.
                    chooseSelectQuality = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    applicationProperty.setProperty(QUALITY_SELECTED, String.valueOf(chooseSelectQuality));
                });
                builderSingle.setNegativeButton("Cancelar", (di, selectedIndex) -> {
                });
                builderSingle.show();
            }
        });

    }

    /**
     * Does nothing unless the camera supports auto or macro focus. The options are one label per
     * entry of focusModes plus a final "off" entry. Example: focusModes [auto, macro] gives [auto
     * label, close-up label, off], with off at index 2.
     */
    private void showAutofocusDialog()
    {
        if (hasAutoFocusMode())
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // These parameters are captured when the dialog opens and are reused by
                    // chooseAutofocusOption when OK is pressed.
                    final Camera.Parameters parameters = cameraInstance.getParameters();
                    final CharSequence[] focusOptions = new CharSequence[focusModes.size() + 1];
                    final Properties applicationProperty =
                            InstallationPropertiesFile.id(getApplicationContext());
                    for (int i = 0; i < focusModes.size(); i++)
                    {
                        focusOptions[i] = focusModes.get(i).equals(Camera.Parameters.FOCUS_MODE_AUTO) ? getString(R.string.autofocusAuto) : focusModes.get(i).equals(Camera.Parameters.FOCUS_MODE_MACRO) ? getString(R.string.autofocusCloseUp) : "";
                    }

                    focusOptions[focusModes.size()] = getString(R.string.autofocusOff);

                    // String.valueOf turns a missing property into the text "null", so only a
                    // stored empty string makes hasValue false.
                    boolean hasValue = applicationProperty != null && String.valueOf(applicationProperty.getProperty("camera_auto_focus")).length() > 0;

                    // Defaults to the last index, the "off" option.
                    int actual_mode = focusModes.size();

                    if (hasValue)
                    {
                        // Preselects the camera's current focus mode when it is in focusModes;
                        // otherwise "off" stays selected.
                        final String focusMode = parameters.getFocusMode();
                        for (int i = 0; i < focusModes.size(); i++)
                        {
                            if (focusMode.equals(focusModes.get(i)))
                            {
                                actual_mode = i;
                                break;
                            }
                        }
                    }

                    AlertDialog.Builder builderSingle = new AlertDialog.Builder(VisionCameraActivityParent.this);
                    builderSingle.setTitle(getString(R.string.autofocusChoose));
                    builderSingle.setCancelable(false);
                    builderSingle.setSingleChoiceItems(focusOptions, actual_mode, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface di, int whichButton)
                        {
                            // The focus index goes into the same field the quality dialog uses.
                            chooseSelectQuality = whichButton;
                        }
                    });

                    builderSingle.setPositiveButton("Ok", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // If nothing was tapped, chooseSelectQuality still holds whatever it
                            // held before the dialog opened.
                            chooseAutofocusOption(focusOptions,
                                    chooseSelectQuality,
                                    parameters,
                                    applicationProperty);
                        }
                    });

                    builderSingle.setNegativeButton(getString(R.string.commonCancel), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface di, int selectedIndex)
                        {
                            // Resets the shared selection to -1, which saveImage then treats as
                            // high quality.
                            chooseSelectQuality = -1;
                        }
                    });

                    builderSingle.show();
                }
            });
        }
    }

    /**
     * Returns true as soon as one supported mode is auto or macro. Returns false when no camera is
     * open or it has no parameters.
     */
    public boolean hasAutoFocusMode()
    {
        boolean focus = false;
        if (cameraInstance != null && cameraInstance.getParameters() != null)
        {
            for (String focusMode : cameraInstance.getParameters().getSupportedFocusModes())
            {
                if (focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO)
                        || focusMode.equals(Camera.Parameters.FOCUS_MODE_MACRO))
                {
                    focus = true;
                    break;
                }
            }
        }

        return focus;
    }

    /**
     * Appends only the auto and macro modes, in the order the camera reports them.
     */
    public void loadAutoFocusModes()
    {
        if (cameraInstance != null && cameraInstance.getParameters() != null)
        {
            for (String focusMode : cameraInstance.getParameters().getSupportedFocusModes())
            {
                if (focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO)
                        || focusMode.equals(Camera.Parameters.FOCUS_MODE_MACRO))
                    focusModes.add(focusMode);
            }
        }
    }

    /**
     * Replaces flashModes with the camera's supported list, which may be null. More than one
     * supported mode is needed to count as having flash.
     */
    public boolean hasFlashMode()
    {
        boolean hasFlash = false;

        if (cameraInstance != null && cameraInstance.getParameters() != null)
        {
            flashModes = cameraInstance.getParameters().getSupportedFlashModes();
            if (flashModes != null && flashModes.size() > 1) hasFlash = true;
        }

        return hasFlash;
    }

    /**
     * Selecciona la opcion del autofocus
     */
    private void chooseAutofocusOption(final CharSequence[] focusOptions,
                                       int selectedOption,
                                       Camera.Parameters parameters,
                                       Properties applicationProperty)
    {

        // The guard reads the field, while the option is indexed by selectedOption; the only
        // caller passes the field's value for both.
        if (chooseSelectQuality != -1)
        {
            // Matches by label text, so the three label strings must differ from each other.
            if (focusOptions[selectedOption].equals(getString(R.string.autofocusAuto)))
            {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                cameraInstance.setParameters(parameters);
                applicationProperty.setProperty("camera_auto_focus", Camera.Parameters.FOCUS_MODE_AUTO);
            }
            else if (focusOptions[selectedOption].equals(getString(R.string.autofocusCloseUp)))
            {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
                cameraInstance.setParameters(parameters);
                applicationProperty.setProperty("camera_auto_focus", Camera.Parameters.FOCUS_MODE_MACRO);
            }
            else if (focusOptions[selectedOption].equals(getString(R.string.autofocusOff)))
            {
                // Storing an empty string makes the next dialog's hasValue false, so "off" is
                // preselected again.
                applicationProperty.setProperty("camera_auto_focus", "");
                cameraInstance.cancelAutoFocus();
            }

            try
            {
                // The whole Properties object is written to this file in the app's files
                // directory. A write failure is only logged.
                File workingFolder = new File(getApplicationContext().getFilesDir(), "Installation_configurations.properties");
                applicationProperty.store(new FileOutputStream(workingFolder), null);
            }
            catch (IOException e)
            {
                Log.e(VisionCameraActivity.class.toString(), "" + e);
            }
            // Restarts the preview after the parameter change.
            cameraInstance.startPreview();
        }
    }

    public boolean isOnlyOnePhoto() {
        return onlyOnePhoto;
    }

    public void setOnlyOnePhoto(boolean onlyOnePhoto) {
        this.onlyOnePhoto = onlyOnePhoto;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getSpecificPreviewFile() {
        return specificPreviewFile;
    }

    public void setSpecificPreviewFile(String specificPreviewFile) {
        this.specificPreviewFile = specificPreviewFile;
    }

    public void setStitch(boolean isStitch) {
        this.isStitch = isStitch;
    }

    /**
     * Uses torch mode to keep the light on continuously. Without the device flash feature it shows
     * an error dialog, and closing that dialog finishes the activity.
     */
    private void turnOnOffFlash(boolean enable)
    {
        if (hasFlash())
        {
            if (cameraInstance != null && cameraInstance.getParameters() != null)
            {
                final Camera.Parameters parameters = cameraInstance.getParameters();
                parameters.setFlashMode(enable ? Camera.Parameters.FLASH_MODE_TORCH
                        : Camera.Parameters.FLASH_MODE_OFF);
                // flashState is updated before setParameters, so it reflects the request even if
                // the camera rejects it.
                flashState = enable ? CAMERA_TURN_ON_FLASH : CAMERA_TURN_OFF_FLASH;
                cameraInstance.setParameters(parameters);
                cameraInstance.startPreview();
            }
        }
        else
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    final AlertDialog alertError =
                            new AlertDialog.Builder(VisionCameraActivityParent.this).create();
                    alertError.setTitle(getString(R.string.commonError));
                    alertError.setMessage(getString(R.string.cameraTorchErrorStart));
                    alertError.setButton(getString(R.string.commonClose), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface di, int i)
                        {
                            di.cancel();
                            finish();
                        }
                    });

                    alertError.show();
                }
            });

        }
    }

    /**
     * Checks the device feature only, not the flash modes of the open camera; hasFlashMode does
     * that.
     */
    public boolean hasFlash()
    {
        PackageManager pm = getApplicationContext().getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH))
        {
            return true;
        }
        return false;
    }

    public void setHasPhoto(int value) {
        hasPhoto = value;
    }

    public void setFileNamePhoto(String fileNamePhoto) {
        this.fileNamePhoto = fileNamePhoto;
    }

    public String getFileNamePhoto() {
        return this.fileNamePhoto;
    }

    public byte[] getImageRawData() {
        return imageRawData;
    }

    /**
     * Also registers the listener with Operation, so both hold the same reference.
     */
    public void setCameraFragmentListener(VisionCameraListener listener) {
        cameraFragmentListener = listener;
        Operation.setVisionCameraListener(cameraFragmentListener);
    }

    public void setImageSize(int imageWidthRequired, int imageHeightRequired) {
        this.imageWidthRequired = imageWidthRequired;
        this.imageHeightRequired = imageHeightRequired;
    }

    /**
     * Returns true without writing when skipSave is set or for stitch captures; only a non-stitch
     * capture is saved, to fileNamePhoto.
     */
    public boolean saveImage()
    {
        if(skipSave)
            return true;

        return !isStitch? saveImage(fileNamePhoto) : true;
    }

    /**
     * In stitch mode the raw capture bytes are written unchanged. Otherwise bitmapOriginal is
     * re-encoded with the settings for chooseSelectQuality, and a thumbnail is written when
     * thumbnailFile is set.
     */
    public boolean saveImage(String path)
    {
        boolean result = false;
        if (isStitch)
        {
            result = Utils.writeToFile(path, imageRawData);
            if(thumbnailFile != null) Utils.saveThumbnailFile(bitmapOriginal, thumbnailFile, path);
        }
        else
        {
            // High uses 3000 and 85, medium 1500 and 80, low 1000 and 80. Any other value leaves
            // result false, but the thumbnail and recycle steps below still run.
            switch (chooseSelectQuality)
            {
                // Sin calidad elegida se guarda en alta
                case -1:
                case QUALITY_HIGH:
                    result = Utils.saveThumbnailFile(bitmapOriginal, path, 3000, 85);
                    Log.d(VisionLib.Companion.getTAG(), "Guardando foto con calidad alta");
                    break;
                case QUALITY_MEDIUM:
                    Log.d(VisionLib.Companion.getTAG(), "Guardando foto con calidad media");
                    result = Utils.saveThumbnailFile(bitmapOriginal, path, 1500, 80);
                    break;
                case QUALITY_LOW:
                    Log.d(VisionLib.Companion.getTAG(), "Guardando foto con calidad baja");
                    result = Utils.saveThumbnailFile(bitmapOriginal, path, 1000, 80);
                    break;
                default:
                    break;
            }
            if(thumbnailFile != null) Utils.saveThumbnailFile(bitmapOriginal, thumbnailFile, path);
            // After this the bitmap cannot be drawn or saved again, so saveThumbnail must run
            // before a non-stitch save.
            bitmapOriginal.recycle();
        }

        return result;
    }

    /**
     * Returns false when there is no captured bitmap.
     */
    public boolean saveThumbnail(String path)
    {
        return bitmapOriginal != null ? Utils.saveThumbnailFile(bitmapOriginal, path, fileNamePhoto) : false;
    }

    /**
     * orientationListener must be assigned first, or this throws NullPointerException.
     */
    public int getAngleOrientation()
    {
        return orientationListener.getRememberedOrientation();
    }

    /**
     * onPhotoCaptured receives the activity, the saved file and the retake info; onPhotoCanceled
     * takes no arguments.
     */
    public interface VisionCameraListener extends Serializable {
        void onPhotoCaptured(VisionCameraActivityParent visionCameraActivity, File photoTaken, VisionVisit.VisionSegmentRetake retake);
        void onPhotoCanceled();
    }
}
