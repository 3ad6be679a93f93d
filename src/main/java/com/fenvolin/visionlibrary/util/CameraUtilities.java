/*
 * Picks camera sizes and lists supported picture resolutions through the legacy
 * android.hardware.Camera API. The two pickers score the sizes they are given and need no camera
 * state. The two listing methods open a camera, read its supported picture sizes into a JSONArray,
 * release it and return the stripped JSON text. Camera.open fails while the camera is in use, and
 * that failure is only logged.
 */
package com.fenvolin.visionlibrary.util;

import android.hardware.Camera;
import android.util.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CameraUtilities {

    /**
     * Returns an exact width and height match as soon as one is found, otherwise the
     * lowest-scoring candidate; an empty list gives null. The score is the fraction of the
     * candidate's width or height that lies beyond the target aspect, plus one minus the
     * smaller-to-larger ratio of the other side, so 0 is a perfect fit. Because the test is <=, a
     * tie goes to the later candidate.
     */
    public static Camera.Size bestCameraResolution(List<Camera.Size> pList, Camera.Size pSize, Camera pCamera) {
        double temp;
        double minValue = 0;
        Camera.Size size = null;
        // A zero side would divide by zero below, so 640x480 is used, and it is written into the
        // caller's pSize.
        if (pSize.width == 0 || pSize.height == 0) {
            pSize.width = 640;
            pSize.height = 480;

        }
        for (Camera.Size s : pList) {
            if (pSize.width == s.width && pSize.height == s.height) {
                size = s;
                break;
            }
            // For target 640x480 and s 1280x720: 720*640/480 = 960, so the excess is 320/1280 =
            // 0.25, and the height term adds 1 - 480/720 = 0.333, giving 0.583. The inner product
            // is integer arithmetic and truncates.
            if (s.width >= ((double) s.height * pSize.width / pSize.height)) {
                temp = ((double) (s.width - (s.height * pSize.width / pSize.height))) * s.height / (s.height * s.width);
                if (s.height >= pSize.height) {
                    temp += 1 - ((double) pSize.height / s.height);
                } else {
                    temp += 1 - ((double) s.height / pSize.height);
                }
                if (size == null || temp <= minValue) {
                    size = s;
                    minValue = temp;
                }
            } else {
                temp = ((double) (s.height - (s.width * pSize.height / pSize.width))) * s.width / (s.height * s.width);
                if (s.width >= pSize.width) {
                    temp += 1 - ((double) pSize.width / s.width);
                } else {
                    temp += 1 - ((double) s.width / pSize.width);
                }
                if (size == null || temp <= minValue) {
                    size = s;
                    minValue = temp;
                }
            }
            // Scores the swapped 720x1280 as well, so a rotated mode can win, but a win still
            // stores the unrotated s; here it scores 740/1280 + (1 - 640/720) = 0.689 and loses to
            // 0.583.
            Camera.Size s1 = pCamera.new Size(s.height, s.width);
            // Try to reverse height and width.
            if (s1.width >= ((double) s1.height * pSize.width / pSize.height)) {
                temp = ((double) (s1.width - (s1.height * pSize.width / pSize.height))) * s1.height / (s1.height * s1.width);
                if (s1.height >= pSize.height) {
                    temp += 1 - ((double) pSize.height / s1.height);
                } else {
                    temp += 1 - ((double) s1.height / pSize.height);
                }
                if (size == null || temp <= minValue) {
                    size = s;
                    minValue = temp;
                }
            } else {
                temp = ((double) (s1.height - (s1.width * pSize.height / pSize.width))) * s1.width / (s1.height * s1.width);
                if (s1.width >= pSize.width) {
                    temp += 1 - ((double) pSize.width / s1.width);
                } else {
                    temp += 1 - ((double) s1.width / pSize.width);
                }
                if (size == null || temp <= minValue) {
                    size = s;
                    minValue = temp;
                }
            }
        }
        return size;
    }

    /**
     * Collects x/y pairs from the camera opened with CAMERA_FACING_BACK; on any exception it logs
     * and returns what was gathered, possibly an empty string.
     */
    public static String getAvailableMainResolutions() {
        JSONArray resolutions = new JSONArray();

        try {
            Camera mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);

            List<Camera.Size> sizes = mCamera.getParameters().getSupportedPictureSizes();
            for(int i = 0; i < sizes.size(); i++){
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("x",sizes.get(i).width);
                jsonObject.put("y",sizes.get(i).height);

                resolutions.put(jsonObject);
            }
            mCamera.release();

        } catch (Exception e) {
            Log.e("CameraUtilities",  "getAvailableMainResolutions " + e.getLocalizedMessage());
        }

        // [{"x":640,"y":480}] becomes {x:640,y:480}; with brackets and quotes removed the result
        // is no longer valid JSON.
        String result = resolutions.toString().replace("[", "").replace("]", "").replace("\"","");

        return result;
    }

    public static String getAvailableSecondaryResolutions() {
        JSONArray resolutions = new JSONArray();

        try {

            Camera.CameraInfo info =
                    new Camera.CameraInfo();
            int numCameras = Camera.getNumberOfCameras();

            // Every front-facing camera appends to the same array, so two of them give one merged
            // list that may repeat sizes; an exception stops the scan.
            for (int i = 0; i < numCameras; i++) {
                Camera.getCameraInfo(i, info);

                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {

                    Camera mCamera = Camera.open(i);

                    List<Camera.Size> sizes = mCamera.getParameters().getSupportedPictureSizes();
                    for(int j = 0; j < sizes.size(); j++){
                        JSONObject jsonObject = new JSONObject();

                        jsonObject.put("x",sizes.get(j).width);
                        jsonObject.put("y",sizes.get(j).height);

                        resolutions.put(jsonObject);
                    }
                    mCamera.release();

                }
            }

        } catch (Exception e) {
            Log.e("", "getAvailableSecondaryResolutions " + e.getLocalizedMessage());
        }

        String result = resolutions.toString().replace("[", "").replace("]", "").replace("\"","");

        return result;
    }

    /**
     * Picks the height closest to h among sizes whose ratio is within 0.1 of the target, else the
     * closest height of any ratio; a null or empty list gives null.
     */
    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> pSizes, int w, int h) {
        final double ASPECT_TOLERANCE = 0.1;
        // Candidates use width/height against h/w, so a portrait view w=1080, h=1920 targets 1.78
        // and matches 1920x1080.
        double targetRatio = (double) h / w;

        if (pSizes == null) return null;

        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        int targetHeight = h;

        // Try to find an size match aspect ratio and size
        for (Camera.Size size : pSizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            // Strict < keeps the first of equally close sizes.
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : pSizes) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        return optimalSize;
    }

}
