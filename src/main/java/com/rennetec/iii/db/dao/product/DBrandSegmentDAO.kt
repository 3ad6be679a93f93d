/*
 * Reads brand segments scoped to projectId, either one by brandSegmentId (null if missing) or all
 * of the project's ids; deleteAll ignores the project and clears the table.
 */
package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.DBrandSegment

@Dao
interface DBrandSegmentDAO : BaseDao<DBrandSegment> {

    @Query("select * from dbrand_segment where brandSegmentId=:brandSegmentId  AND projectId= :projectId")
    fun getDBrandSegment(brandSegmentId: Int, projectId: Int): DBrandSegment?

    @Query("delete from dbrand_segment")
    fun deleteAll()

    @Query("select brandSegmentId from dbrand_segment WHERE projectId= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
