package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * Has no defaults and no line parser, so it is not built from tagged lines.
 */
data class UserJob(
        var userId: Int,
        var jobId: String,
        var jobDsc: String,
        var subJobDsc: String,
        var isActive: Int): Serializable
