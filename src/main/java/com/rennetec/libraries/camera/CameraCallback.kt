/*
 * Receives the result code; the path, checksum and crop flag may be null.
 */
package com.rennetec.libraries.camera

interface CameraCallback {
    fun onResult(resultCode: Int, filePath: String?, checksum: String? = null, croppedImage: Boolean? = null)
}
