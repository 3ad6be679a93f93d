/*
 * Adds no queries; everything it offers comes from BaseDao typed to UserJob.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import com.rennetec.iii.db.model.UserJob

@Dao
interface UserJobDAO : BaseDao<UserJob>
