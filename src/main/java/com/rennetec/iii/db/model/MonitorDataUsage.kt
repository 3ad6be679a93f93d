/*
 * Defines the Room table row that records the data used by one network operation. Each row holds
 * the user, role and project, the operation's type and detail, sizes and request and response
 * lengths, a mobile data flag, the URL and a send status. The nested types are plain carriers for
 * request and file figures, plus display holders. The holders turn usage totals into two-decimal
 * "Kb" or "Mb" strings, and every category uses the unit picked from the total.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rennetec.iii.enums.SendStatus
import java.io.File
import java.io.Serializable

/**
 * The id of 0 lets Room assign the key on insert. The id fields default to -1 when unset, and
 * reportSend starts as the NOT_SEND index until the row is reported.
 */
@Entity(tableName = "monitor_data_usage")
data class MonitorDataUsage(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "user_id")
    var userId: Int = -1,
    @ColumnInfo(name = "role_id")
    var roleId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "type_operation")
    var typeOperation: String = "",
    @ColumnInfo(name = "detail_operation")
    var detailOperation: String = "",
    @ColumnInfo(name = "type_red")
    var typeRed: Int = -1,
    @ColumnInfo(name = "date_operation")
    var dateOperation: String = "",
    @ColumnInfo(name = "size_file")
    var size: Double = 0.00,
    @ColumnInfo(name = "request_length")
    var requestLength: Long = 0.toLong(),
    @ColumnInfo(name = "response_length")
    var responseLength: Long = 0.toLong(),
    @ColumnInfo(name = "flag_use_mobile_data")
    var flagUseMobileData: Int = 0,
    var url: String = "",
    @ColumnInfo(name = "extra_info")
    var extraInfo: String = "",
    @ColumnInfo(name = "report_sent")
    var reportSend: Int = SendStatus.NOT_SEND.index
) : Serializable {

    companion object {

        /**
         * These are the values stored in typeOperation. Matching is by exact text, so readers must
         * compare against these constants.
         */
        object TypeOperation {
            const val UPLOAD: String = "UPLOAD"
            const val DOWNLOAD: String = "DOWNLOAD"
            const val REQUEST: String = "REQUEST"
        }

        /**
         * These are the values stored in detailOperation, used to group usage by feature.
         */
        object DetailOperation {
            const val SYNC: String = "SYNC"
            const val DB: String = "DB"
            const val ATTACHMENT: String = "ATTACHMENT"
            const val ATTACHMENT_TICKETS: String = " ATTACHMENT_TICKETS"
            const val ACTION_PLAN: String = "ACTION_PLAN"
            const val EXTRA_TASK: String = "EXTRA_TASK"
            const val EXTRA_VISIT: String = "EXTRA_VISIT"
            const val ASSISTANCE_PHOTOS: String = "ASSISTANCE_PHOTOS"
            const val CAPTURE_DATA: String = "CAPTURE_DATA"
            const val CAPTURE_DATA_IR: String = "CAPTURE_DATA_IR"
            const val UPDATE_TICKET: String = "UPDATE_TICKET"
            const val DOWNLOAD_PRECAPTURE: String = "DOWNLOAD_PRECAPTURE"
            const val DOWNLOAD_PRODUCTS: String = "DOWNLOAD_PRODUCTS"
            const val PLACE_PHOTOS: String = "PLACE_PHOTOS"
            const val SUPERVISION: String = "SUPERVISION"
            const val TICKETS_ON_DEMAND: String = "TICKETS_ON_DEMAND"
            const val SECTION_PHOTO: String = "SECTION_PHOTOS"
            const val THUMBNAIL_SECTION_PHOTO: String = "THUMBNAIL_SECTION_PHOTO"
            const val WS: String = "WS"
            const val FOCUS_TASK_IMAGES: String = "FOCUS_TASK_IMAGES"

        }
    }


    /**
     * Holds the URL of a request with the byte lengths of its request and response.
     */
    data class MonitorForRequest(

        val url: String,
        val requestLength: Long,
        val responseLength: Long
    )

    /**
     * Describes a file transfer to log. The detail, extra info and URL stay mutable so the caller
     * can set them after creating the object.
     */
    data class MonitorForFiles(
        val file: File,
        val typeOperation: String,
        var detailOperation: String,
        var extraInfo: String = "",
        var url: String = ""
    )

    data class HoldersMonitor(
        val totalData: Double,
        val monitorHolderUIReports: MonitorHolderUI,
        val monitorHolderUIAssistance: MonitorHolderUI,
        val monitorHolderUIWorkPlan: MonitorHolderUI,
        val monitorHolderUITickets: MonitorHolderUI,
        val monitorHolderUIPlaces: MonitorHolderUI,
        val monitorHolderUIIR: MonitorHolderUI,
        val monitorHolderUIWS: MonitorHolderUI,
        val monitorHolderUIOthers: MonitorHolderUI,
        val monitorHolderAttachments: MonitorHolderUI
    ) {
        /**
         * The unit is fixed when the object is built from totalData and is then passed to each
         * MonitorHolderUI. For example, a total of 2048 gives "Mb", and a total of exactly 1024
         * stays "Kb".
         */
        var unit: String = if (totalData > 1024) "Mb" else "Kb"

        /**
         * For a total of 2048 this returns "2.00 Mb", and for 512 it returns "512.00 Kb".
         * String.format uses the default locale, so the decimal mark may be a comma.
         */
        fun getTotalData(): String {
            return if (totalData > 1024) {
                "${String.format("%.2f", totalData / 1024)} $unit"
            } else {
                "${String.format("%.2f", totalData)} $unit"
            }
        }

    }

    /**
     * With "Mb", a value of 3072 prints "3.00 Mb", while a small category under an Mb total prints
     * a fraction such as "0.29 Mb".
     */
    data class MonitorHolderUI(val value: Double) {
        fun getValue(unit: String): String {
            // Pass the holder's unit here; "Mb" (any case) divides by 1024, anything else prints
            // the raw value.
            return if (unit.equals("Mb", true)) {
                "${String.format("%.2f", value / 1024)} $unit"
            } else {
                "${String.format("%.2f", value)} $unit"
            }
        }
    }


}
