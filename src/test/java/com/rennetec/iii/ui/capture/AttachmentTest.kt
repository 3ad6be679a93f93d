package com.rennetec.iii.ui.capture

import android.content.Intent
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.enums.AttachmentType
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PROJECT
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewActivity
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A module's attachment opens by itself the first time the module is entered: fetched from the bucket, then shown. */
@RunWith(RobolectricTestRunner::class)
class AttachmentTest : CaptureSeeded() {

    /**
     * A short fixed payload that the test compares byte for byte with the downloaded file.
     */
    private val image = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)

    /** Puts [bytes] in the stand-in's bucket under [key], as the back office stores an attachment. */
    private fun upload(key: String, bytes: ByteArray) {
        // The URL is joined as text, storageUrl plus the bucket name and key, so storageUrl has to
        // end in a slash.
        val put = URL("${seed.server.storageUrl()}storecheck3/$key").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.setRequestProperty("Authorization", "Bearer ${seed.token}")
        put.outputStream.use { it.write(bytes) }
        // Reading responseCode sends the PUT; anything but 200 fails before the module is opened.
        assertEquals(200, put.responseCode)
    }

    @Test
    fun anImageAttachmentIsDownloadedAndOpensInTheViewer() {
        upload("attachments/planogram.png", image)
        seed.io {
            seed.db.attachmentDAO().insert(Attachment(attachmentId = 55, projectId = PROJECT, attachmentType = AttachmentType.IMAGE.index,
                attachmentDsc = "Planogram", url = "${seed.server.storageUrl()}storecheck3/attachments/planogram.png"))
        }
        seed.module(1, CaptureModuleType.CLASSIC, listOf(element(101, CaptureDataType.INTEGER.index, 1)), attachmentId = 55)

        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(1, CaptureModuleType.CLASSIC)).setup().get()
        val viewer: Intent? = await {
            // Started intents are drained until the viewer's turns up; others are discarded, and
            // an empty queue gives null so await tries again.
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == ImageViewActivity::class.java.name }
        }
        assertNotNull("the image viewer is started", viewer)
        @Suppress("DEPRECATION")
        val shown = viewer!!.getSerializableExtra("images") ?: viewer.getParcelableArrayListExtra<ImageAttachment>("images")
        // The expected copy is named from the project id and attachment id with the file's
        // extension, as in attachments/<PROJECT>_55.png.
        val local = File(seed.app.filesDir, "attachments/${PROJECT}_55.png")
        assertEquals(listOf(ImageAttachment(local.absolutePath)), shown)
        assertArrayEquals(image, local.readBytes())
        assertEquals(listOf(local.absolutePath), seed.rows("SELECT local_path FROM attachment WHERE attachment_id = 55"))
    }
}
