/*
 * Turns a file path into a file Uri and hands it, with the stored code, to the activity's
 * processImage.
 */
package com.rennetec.iii.ui.tickets.add

import android.net.Uri

import java.io.File

class CreateTicketActivityInitPhotoClosure1x1(
        private val activity: CreateTicketActivity,
        private val code: Int
) : (String) -> Unit {
    override fun invoke(filePath: String) {
        val uri = Uri.fromFile(File(filePath))
        activity.processImage(uri, code)
    }
}
