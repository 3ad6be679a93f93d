/*
 * Maps each download-attachment message, covering the before-download, after-download, success and
 * no-connection cases, to a string resource ID exposed as getIdOfString.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.R

enum class DownloadAttachmentsMessages(val getIdOfString: Int) {
    BeforeDownloadTitle (R.string.attachment_not_available),
    BeforeDownloadDescription (R.string.before_download_attachment_description),
    AfterDownloadTitle (R.string.after_download_attachment_title),
    AfterDownloadDescription (R.string.after_download_attachment_description),
    SuccessfulDownload (R.string.success_download_attachment),
    HasNotInternetConnection (R.string.not_internet_conection_on_download_attachment)

}
