/*
 * Room entity for one visit detail row. It holds start and end positions, accuracy, photos and
 * timestamps, formatted mobile date and time strings, and send-status flags for each part.
 * processData(lineArray, fVisit) fills it from a split text row, links it to its FVisit through
 * that visit's id and pivot id, treats the literal text "null" as missing, and marks the parsed
 * parts as already sent. getAmountTime then works out the visit length from the two timestamps.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.utilities.DateUtilities
import java.io.Serializable

/**
 * The key default of 0 together with autoGenerate lets Room assign the id when the row is
 * inserted.
 */
@Entity(tableName = "f_visit_detail")
data class FVisitDetail(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "f_visit_detail_id")
    var fVisitDetailId: Int = 0, // unique

    @ColumnInfo(name = "f_visit_id")
    var fVisitId: Int = -1,
    @ColumnInfo(name = "f_visit_pivot_id")
    var fVisitPivotId: Int = -1,
    @ColumnInfo(name = "visit_id")
    var visitId: Int = -1,
    @ColumnInfo(name = "consecutive_real_id")
    var consecutiveRealId: Int = -1, // check visit_id in table t_visit
    @ColumnInfo(name = "visit_index_id")
    var visitIndexId: Int = -1,
    @ColumnInfo(name = "incident_id")
    var incidentId: Int = -1,

    @ColumnInfo(name = "init_timestamp")
    var initTimestamp: Long = -1,
    @ColumnInfo(name = "init_lat")
    var initLat: Double = 0.0,
    @ColumnInfo(name = "init_lng")
    var initLng: Double = 0.0,
    @ColumnInfo(name = "init_accuracy")
    var initAccuracy: Float = 0f,
    @ColumnInfo(name = "init_photo")
    var initPhoto: String = "",
    @ColumnInfo(name = "init_photo_edited")
    var initPhotoEdited: Boolean = false,
    @ColumnInfo(name = "init_audit_fields")
    var initAuditFields: String = "",

    @ColumnInfo(name = "end_timestamp")
    var endTimestamp: Long = -1,
    @ColumnInfo(name = "end_lat")
    var endLat: Double = 0.0,
    @ColumnInfo(name = "end_lng")
    var endLng: Double = 0.0,
    @ColumnInfo(name = "end_accuracy")
    var endAccuracy: Float = 0f,
    @ColumnInfo(name = "end_photo")
    var endPhoto: String = "",
    @ColumnInfo(name = "end_photo_edited")
    var endPhotoEdited: Boolean = false,
    @ColumnInfo(name = "end_audit_fields")
    var endAuditFields: String = "",

    //informacion que sera enviada al servidor informacion de hora/fecha de sistema
    @ColumnInfo(name = "mobile_date")
    var mobileDate: String = "",
    @ColumnInfo(name = "mobile_time_init")
    var mobileTimeInit: String = "",
    @ColumnInfo(name = "mobile_time_end")
    var mobileTimeEnd: String = "",

    @ColumnInfo(name = "mobile_init_photo_sent")
    var mobileInitPhotoSent: Int = SendStatus.NOT_SEND.index,
    @ColumnInfo(name = "mobile_end_photo_sent")
    var mobileEndPhotoSent: Int = SendStatus.NOT_SEND.index,

    // informacion de envio de informacion simultanea, para saber por cual parte se encuentra
    @ColumnInfo(name = "send_checkin")
    var sendCheckin : Int = SendStatus.NOT_SEND.index,
    @ColumnInfo(name = "send_checkout")
    var sendCheckout : Int = SendStatus.NOT_SEND.index,

    @ColumnInfo(name = "non_visit_id")
    var nonVisitId:Int = -1,
    @ColumnInfo(name = "is_supervision")
    var isSupervision: Int = -1

) : GenericModel, Serializable {

    // Only the identifier fields are printed; coordinates, photos and send flags are left out.
    override fun toString(): String =
        "fVisitDetailId = $fVisitDetailId, consecutiveRealId = $consecutiveRealId, visitIndexId = $visitIndexId " +
                ", incidentId = $incidentId, nonVisitId = $nonVisitId"

    // This overload accepts any row without touching a field, so the parsing only happens through
    // the overload that also takes the FVisit.
    override fun processData(lineArray: List<String>): Boolean = true

    fun processData(lineArray: List<String>, fVisit: FVisit): Boolean {

        // A row with fewer than 35 fields returns false and leaves every field unchanged.
        if (lineArray.size >= 35) {
            fVisitDetailId = 0
            fVisitId = fVisit.id
            fVisitPivotId = fVisit.fVisitPivotId
            // The check compares against the text "null", not a Kotlin null; any other non-numeric
            // text makes toInt throw NumberFormatException out of this method.
            visitId = if (lineArray[26] != "null") lineArray[26].toInt() else -1
            consecutiveRealId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            visitIndexId = if (lineArray[27] != "null") lineArray[27].toInt() else -1
            incidentId = if (lineArray[16] != "null") lineArray[16].toInt() else -1
            // Column 37 is optional, as FVisit's trailing columns are; a shorter row keeps -1.
            nonVisitId  = if (lineArray.size > 37 && lineArray[37] != "null") lineArray[37].toInt() else -1

            // Columns 19 and 20 hold the start date and time, and columns 21 and 22 hold the end
            // date and time. Only the start date feeds mobileDate.
            mobileDate = if (lineArray[19] == "null") "" else DateUtilities.getFormattedDate(lineArray[19])
            mobileTimeInit = if (lineArray[20] == "null") "" else DateUtilities.getFormattedTime(lineArray[20])
            mobileTimeEnd = if (lineArray[22] == "null") "" else DateUtilities.getFormattedTime(lineArray[22])

            // todas las fotos fueron enviadas luego de la visita y los datos de visita solo basta con que por lo menos una fue enviadas
            mobileInitPhotoSent = SendStatus.SEND.index
            mobileEndPhotoSent = SendStatus.SEND.index

            // Both the date and the time must be present, otherwise the value stays -1. For
            // example, date "null" gives -1, so sendCheckin stays NOT_SEND further down.
            initTimestamp = if (lineArray[19] != "null" && lineArray[20] != "null") {
                DateUtilities.getTimestampByDateAndTimeStr(lineArray[19], lineArray[20])
            } else -1
            // A missing coordinate becomes 0.0, the same as the field default, so an absent
            // position reads as 0.0, 0.0.
            initLat = if (lineArray[6] != "null") lineArray[6].toDouble() else 0.0
            initLng = if (lineArray[7] != "null") lineArray[7].toDouble() else 0.0
            initAccuracy = if (lineArray[4] != "null") lineArray[4].toFloat() else 0f
            initPhoto = if (lineArray[8] != "null") lineArray[8] else ""

            // The end timestamp joins the end date (21) with the end time (22), while
            // mobileTimeEnd above uses only column 22.
            endTimestamp = if (lineArray[21] != "null" && lineArray[22] != "null") {
                DateUtilities.getTimestampByDateAndTimeStr(lineArray[21], lineArray[22])
            } else -1
            endLat = if (lineArray[11] != "null") lineArray[11].toDouble() else 0.0
            endLng = if (lineArray[12] != "null") lineArray[12].toDouble() else 0.0
            endAccuracy = if (lineArray[9] != "null") lineArray[9].toFloat() else 0f
            endPhoto = if (lineArray[13] != "null") lineArray[13] else ""

            //indico que los datos de inicio de visita fueron enviados al servidor
            if(initTimestamp > 0)
                sendCheckin = SendStatus.SEND.index

            //indico que los datos de finalización de visita fueron enviados al servidor
            if(endTimestamp > 0)
                sendCheckout = SendStatus.SEND.index

            // Returning true means all parsed fields have been overwritten in place.
            return true
        }
        return false
    }

    // The duration is only computed when an end timestamp exists. For example, start 1000 and end
    // 4000 give 3000, while an end of -1 or 0 gives 0. The units are those returned by
    // DateUtilities.getTimestampByDateAndTimeStr.
    fun getAmountTime(): Long {
        return if (endTimestamp > 0) {
            endTimestamp - initTimestamp
        } else 0
    }

}
