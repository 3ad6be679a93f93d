package com.fenvolin.visionlibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;

import com.fenvolin.visionlibrary.lib.VisionLib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Static helpers of the vision library: contexts, folders, time stamps, connectivity and the
 * bitmap and file work of the camera screens.
 */
public class Utils {

    private static final String TAG = Utils.class.getCanonicalName();
    /** Longest side of the thumbnails written by saveThumbnailFile(bitmap, path, source). */
    private static final int THUMBNAIL_SIZE = 300;

    /**
     * The reference is weak so a finished activity held here can still be freed; get() then
     * returns null.
     */
    private static WeakReference<Context> activityContext = new WeakReference<>(null);

    /**
     * The application given to VisionLib.init or initForQueries; null before either ran.
     */
    public static Context getApplicationContext() {
        return VisionLib.Companion.getApplication();
    }

    public static Context getActivityContext() {
        return activityContext.get();
    }

    public static void setActivityContext(Context context) {
        activityContext = new WeakReference<>(context);
    }

    /**
     * Documents folder of the application, ending with a separator so a file name can follow.
     */
    public static String getDocumentsDirectory(Context context) {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // Without external storage getExternalFilesDir returns null, so the internal
        // files/documents folder is used instead.
        if (folder == null) folder = new File(context.getFilesDir(), "documents");
        if (!folder.exists()) folder.mkdirs();
        return folder.getAbsolutePath() + File.separator;
    }

    public static String getDocumentsDirectory() {
        Context context = getApplicationContext();
        // Falls back to the last activity set when VisionLib has not been initialised.
        return getDocumentsDirectory(context != null ? context : getActivityContext());
    }

    /** Seconds since 1970 on the device clock. */
    public static int getUnixTimestampMobile() {
        // For example, 1,700,000,000,123 ms gives 1,700,000,000.
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static boolean hasInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean writeToFile(String path, byte[] data) {
        // A null array writes nothing and leaves any existing file in place.
        if (data == null) return false;
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "" + e.getMessage());
            return false;
        }
    }

    /** Writes the bitmap as it is, a JPEG at full quality. */
    public static boolean writeToFile(String path, Bitmap bitmap) {
        return compressToFile(bitmap, path, 100);
    }

    /**
     * Writes the bitmap as a JPEG of the given quality, scaled down so its longest side is at most
     * maxSize.
     */
    public static boolean saveThumbnailFile(Bitmap bitmap, String path, int maxSize, int quality) {
        if (bitmap == null || bitmap.isRecycled()) return false;
        // For example, a 4000x3000 bitmap with maxSize 300 becomes 300x225.
        return compressToFile(scaleDown(bitmap, maxSize), path, quality);
    }

    /**
     * Writes a thumbnail of the bitmap to thumbnailPath; a recycled bitmap is read again from
     * sourcePath.
     */
    public static boolean saveThumbnailFile(Bitmap bitmap, String thumbnailPath, String sourcePath) {
        // A null or recycled bitmap is decoded again from sourcePath; with no path the result is
        // false.
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = sourcePath != null ? BitmapFactory.decodeFile(sourcePath) : null;
        }
        return saveThumbnailFile(bitmap, thumbnailPath, THUMBNAIL_SIZE, 80);
    }

    public static boolean saveThumbnailFile(File source, String thumbnailPath) {
        // A null source gives false without creating a thumbnail.
        return source != null && saveThumbnailFile(null, thumbnailPath, source.getAbsolutePath());
    }

    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return transform(source, matrix);
    }

    public static Bitmap flip(Bitmap source, Direction direction) {
        Matrix matrix = new Matrix();
        if (direction == Direction.HORIZONTAL) matrix.preScale(-1, 1);
        else matrix.preScale(1, -1);
        return transform(source, matrix);
    }

    public static Bitmap rotateHorizontal(Bitmap source) {
        return flip(source, Direction.HORIZONTAL);
    }

    public static Bitmap rotateVertical(Bitmap source) {
        return flip(source, Direction.VERTICAL);
    }

    /** Mirror across the main diagonal: flipped left to right, then turned 270 degrees. */
    public static Bitmap rotateAndFlipTranspose(Bitmap source) {
        return rotateImage(flip(source, Direction.HORIZONTAL), 270);
    }

    /** Mirror across the other diagonal: flipped left to right, then turned 90 degrees. */
    public static Bitmap rotateTransverse(Bitmap source) {
        return rotateImage(flip(source, Direction.HORIZONTAL), 90);
    }

    /** Decodes the file sampled down by powers of two while it stays at least the given size. */
    public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the size, so no pixels are allocated.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeSampledBitmap(byte[] data, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sample = 1;
        // A zero or negative request decodes the image at full size.
        if (reqWidth <= 0 || reqHeight <= 0) return sample;
        // The sample doubles while both halved sides stay at least the request. For example,
        // 4000x3000 for 1000x1000 stops at 2 (2000x1500), since 4 would give 750 rows.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap scaleDown(Bitmap bitmap, int maxSize) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // A bitmap is never scaled up; one already small enough is returned as it is.
        if (longest <= maxSize) return bitmap;
        float scale = (float) maxSize / longest;
        // Math.max(1, …) keeps a very thin image at least one pixel across.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private static Bitmap transform(Bitmap source, Matrix matrix) {
        // Filtering smooths the pixels of the rotated or mirrored result.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private static boolean compressToFile(Bitmap bitmap, String path, int quality) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // compress returns false when encoding fails; the stream is closed either way.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            Log.e(TAG, "" + e.getMessage());
            return false;
        }
    }
}
