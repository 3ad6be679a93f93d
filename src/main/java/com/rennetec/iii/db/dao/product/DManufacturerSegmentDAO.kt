/*
 * Reads manufacturer segments scoped to projectId, either one row by manufacturerSegmentId, null
 * when none matches, or all of the project's ids; deleteAll clears the segments of every project.
 */
package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.DManufacturerSegment

@Dao
interface DManufacturerSegmentDAO : BaseDao<DManufacturerSegment> {

    @Query("select * from dmanufacturer_segment where manufacturerSegmentId=:manufacturerSegmentId AND projectId = :projectId")
    fun getDManufacturerSegment(manufacturerSegmentId: Int, projectId: Int): DManufacturerSegment?

    @Query("delete from dmanufacturer_segment")
    fun deleteAll()

    @Query("select manufacturerSegmentId from dmanufacturer_segment WHERE projectId= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
