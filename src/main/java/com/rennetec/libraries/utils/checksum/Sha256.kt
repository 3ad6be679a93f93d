/*
 * Computes a file's SHA-256 digest and returns it Base64-encoded, logging the result; any failure
 * is logged and yields null.
 */
package com.rennetec.libraries.utils.checksum

import android.util.Log
import java.io.File
import java.security.MessageDigest

class Sha256 {
    companion object {
        private const val LOG_TAG = "STLSha256"
        /** Obtiene el checksum de un archivo en SHA-256 */
        fun generate(filePath: String): String? {
            val file = File(filePath)

            var digestChecksum: String? = null
            try {
                val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
                // The whole file is read into memory, so the digest gets a single update over all
                // of its bytes.
                val fileContent = file.readBytes()
                digest.update(fileContent, 0, fileContent.size)
                val checksum = digest.digest()
                // The 32-byte digest always encodes to 44 characters, the last being '=' padding,
                // and NO_WRAP keeps them on one line.
                digestChecksum = android.util.Base64.encodeToString(checksum, android.util.Base64.NO_WRAP)

                Log.i(LOG_TAG, "Checksum del archivo (SHA-256): $digestChecksum")
            } catch (e: Exception) {
                Log.i(LOG_TAG, "Error al general el checksum $e")
            }
            return digestChecksum
        }
    }
}
