package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

/**
 * Uses the same default scheme as TraxPicture: empty strings, -1 for both status columns, and id 0
 * until Room assigns one.
 */
@Entity(tableName = "trax_session")
data class TraxSession(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "f_visit_uuid")
    var fVisitUUID: String = "",
    @ColumnInfo(name = "session_uuid")
    var sessionUUID: String = "",
    @ColumnInfo(name = "sent_to_server")
    var sentToServer: Int = -1,
    @ColumnInfo(name = "sending_intents")
    var sendingIntents: Int = -1
) : Serializable
