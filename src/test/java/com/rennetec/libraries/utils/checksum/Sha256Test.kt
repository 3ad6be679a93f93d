/*
 * Checks Sha256.generate against a file of known content, expecting the Base64 form of its SHA-256
 * digest, and against a path that does not exist, expecting null.
 */
package com.rennetec.libraries.utils.checksum

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The library is used without the app: a plain Application hosts it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Sha256Test {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun checksumOfAFileIsTheBase64OfItsSha256() {
        val file = folder.newFile("report.zip")
        // writeText encodes in UTF-8, so the digest is taken over the three bytes of "abc".
        file.writeText("abc")
        assertEquals("ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=", Sha256.generate(file.path))
    }

    @Test
    fun missingFileGivesNull() {
        assertNull(Sha256.generate(folder.root.path + "/missing"))
    }
}
