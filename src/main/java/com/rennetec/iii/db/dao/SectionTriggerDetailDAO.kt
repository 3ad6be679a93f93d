/*
 * Room access to SectionTriggerDetail: a lookup by section and visit uuid, batches of unsent rows,
 * the visits that still have unsent rows, and a full clear.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.SectionTriggerDetail

@Dao
interface SectionTriggerDetailDAO : BaseDao<SectionTriggerDetail> {

    @Query("DELETE FROM SectionTriggerDetail")
    fun deleteAll()

    /**
     * Keyed by section and visit together; null when that pair has no row.
     */
    @Query("SELECT * FROM SectionTriggerDetail WHERE sectionId = :sectionId AND fVisitUuid = :fVisitUUID")
    fun getSectionTriggerDetail(sectionId: Int, fVisitUUID: String): SectionTriggerDetail?

    @Query("SELECT * FROM SectionTriggerDetail WHERE isSend = 0 ORDER BY createAt LIMIT 15")
    fun getSectionTriggerDetailNotSend(): MutableList<SectionTriggerDetail>

    /**
     * DISTINCT visit uuids across all unsent rows. The list is not limited, so it can name visits
     * outside the 15-row batch.
     */
    @Query("SELECT DISTINCT fVisitUuid FROM SectionTriggerDetail WHERE isSend = 0")
    fun getVisitsOfSectionTriggerDetailNotSend(): MutableList<String>
}
