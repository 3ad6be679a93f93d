/*
 * Room table of a user's jobs, one row per user and job id; it has no defaults or line parsing, so
 * every column must be passed to the constructor.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "user_job", primaryKeys = ["user_id", "job_id"])
data class UserJob(
        @ColumnInfo(name = "user_id")
        var userId: Int,
        @ColumnInfo(name = "job_id")
        var jobId: String,
        @ColumnInfo(name = "job_dsc")
        var jobDsc: String,
        @ColumnInfo(name = "sub_job_dsc")
        var subJobDsc: String,
        @ColumnInfo(name = "is_active")
        var isActive: Int): Serializable
