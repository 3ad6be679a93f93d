/*
 * Room entity for the sync_history table, with one row per sync run holding its user, error code,
 * duration, step, date, time and app version. The nested Trigger and Error enums turn stored
 * integers back into named values through fromInt. The hasFailed extension uses Error.fromInt to
 * decide whether a row records a failure.
 */
package com.rennetec.iii.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sync_history")
class Sync {

    enum class Trigger(val index: Int) {
        User(1),
        System(2),
        Notification(3),
        SystemNight(4);

        companion object {
            /**
             * Built once per enum from values(), so fromInt returns null for any index outside 1
             * to 4.
             */
            private val map = Trigger.values().associateBy(Trigger::index)
            fun fromInt(index: Int) = map[index]
        }
    }

    enum class Error(val errorId: Int, var dsc: String = "") {
        FailGetUserData(1),
        FailDownloadUserFiles(2),
        FailProcessUserFiles(3),
        FailGetConfigData(4),
        FailDownloadConfigFiles(5),
        FailProcessConfigFiles(6),
        FailGetWorkPlanData(7),
        FailDownloadWorkPlanFiles(8),
        FailProcessWorkPlanFiles(9),
        FailGetTicketData(10),
        FailDownloadTicketFiles(11),
        FailProcessTicketFiles(12),
        FailGetPlanData(13),
        FailDownloadPlanFiles(14),
        FailProcessPlanFiles(15);
        companion object {
            private val map = Error.values().associateBy(Error::errorId)
            fun fromInt(index: Int) = map[index]
        }
    }

    /**
     * With autoGenerate, the 0 default lets Room assign the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var sync_id : Int = 0
    var user_id : Int = -1
    /**
     * The -1 default matches no Error, so hasFailed is false; for example, error_id 3 maps to
     * FailProcessUserFiles and gives true.
     */
    var error_id : Int = -1
    var length_duration : Int = 0
    var started_by : Int = 0
    var step : Int = -1
    var date : String= ""
    var time : String = ""
    var version_app : String= ""

    var extra : String = ""

    override fun toString(): String {
        return "sync_id = " + sync_id + ", user_id = " + user_id + ", error_id = " + error_id + ", length_duration = " + length_duration + ", started_by = " + started_by + ", step = " + step + ",  date = " + date + " ,  time = " + time + ", version_app = " + version_app   + " "
    }

}

// A sync has failed when its error_id maps to a known Error
fun Sync.hasFailed(): Boolean = Sync.Error.fromInt(error_id) != null
