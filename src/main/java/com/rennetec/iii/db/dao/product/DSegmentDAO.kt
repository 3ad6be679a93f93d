/*
 * Reads segments scoped to projectId, either one by segmentId (null when missing) or all of its
 * segmentIds; the delete clears the segments of every project.
 */
package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.DSegment

@Dao
interface DSegmentDAO : BaseDao<DSegment> {

    @Query("select * from dsegment Where segmentId=:segmentId  AND projectId =:projectId")
    fun getDSegment(segmentId: Int, projectId: Int): DSegment?

    @Query("delete from dsegment")
    fun deleteAll()

    @Query("select segmentId from dsegment WHERE projectId= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
