/*
 * Defines the callback that reports a location request's outcome as a result code with optional
 * location, date, picture and audit details.
 */
package com.rennetec.libraries.location

import android.location.Location
import com.rennetec.libraries.audit.AuditData
import java.util.Date

interface LocationLibCallback {
    /**
     * All parameters but resultCode default to null, so a caller may pass the code alone.
     */
    fun onResult(
        resultCode: Int,
        location: Location? = null,
        date: Date? = null,
        dateType: Int? = null,
        pictureFilePath: String? = null,
        pictureChecksum: String? = null,
        croppedImage: Boolean? = null,
        auditData: AuditData? = null
    )
}
