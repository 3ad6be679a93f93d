/*
 * Room entity holding one token as JSON text, with its age and last reception time as a string.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "s3_token")
data class S3Token(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    @ColumnInfo(name = "json_token")
    var jsonToken: String = "",
    @ColumnInfo(name = "token_age")
    var tokenAge: Int = 0,
    @ColumnInfo(name = "last_reception")
    var lastReception: String = ""
) : Serializable
