/*
 * Returns the first s3_token row, or null when the table is empty.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.S3Token

@Dao
interface S3TokenDAO : BaseDao<S3Token> {
    @Query("SELECT * FROM s3_token LIMIT 1")
    fun getJSONToken() : S3Token?
}
