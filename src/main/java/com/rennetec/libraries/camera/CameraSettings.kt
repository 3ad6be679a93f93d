/*
 * Holds the options for one capture run, which are passed to CameraLib.takePicture; any field left
 * out keeps its default.
 */
package com.rennetec.libraries.camera

/**
 * minFreeDiskSpace is compared in KB, so the default 21504 equals 21 MB. fakeCameraAppList holds
 * package names that are probed one by one, and setting it to null or empty skips that check.
 */
data class CameraSettings(
        val showMessageForRetry: Boolean = false,
        val canAdjustImage: Boolean = true,

        var maxPictureWeight: Int = 1024,
        var minFreeDiskSpace: Int = 21504,

        var mxTimeInCameraIntent: Int = 120,

        // Camera App List - Used to detect possible fake camera apps
        var fakeCameraAppList: ArrayList<String>? = arrayListOf(
                "de.zinformatik.gallerycamera",
                "com.blogspot.newapphorizons.fakecamera",
                "com.fakecamera.www",
                "com.petavision.clonecameraplaystore",
                "com.me11034r.fakecamera"),
        var fileName: String? = null,
        var canRetakeImage: Boolean= false,
        var roleId: String? = null,
        var placeId: String?= null
)
