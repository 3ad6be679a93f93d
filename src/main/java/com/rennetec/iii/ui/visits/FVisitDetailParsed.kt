package com.rennetec.iii.ui.visits

import com.rennetec.iii.enums.VisitStatus
import java.io.Serializable

/**
 * One action recorded on a visit (check-in, pause, check-out, cancel, reprogram), split out of an
 * f_visit_detail row: its own status, when and where it was done, its photo, and whether it was
 * sent. Kept in FVisit.detailsBreakDown and listed by AssistanceAdapter and the supervision map.
 */
data class FVisitDetailParsed(
    val fVisitDetailId: Int = 0,
    val ownVisitStatusId: VisitStatus = VisitStatus.TO_START,
    val timestamp: Long = 0,
    val latitude: Double = 0.0,
    val lngitude: Double = 0.0,
    val photo: String = "",
    val sendAssistance: Int = 0,
    val cancelCatalogDsc: String = "",
    val reprogrammingDate: String = "",
    val reprogrammingReason: String = ""
) : Serializable {

    /** A photo already uploaded is kept as its remote address; a local one as a file path. */
    val isPhotoInAmazon: Boolean
        get() = photo.startsWith("http://") || photo.startsWith("https://")
}
