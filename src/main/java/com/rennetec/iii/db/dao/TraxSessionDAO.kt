/*
 * Looks up the trax session recorded for a visit, matched on f_visit_uuid.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.TraxSession

@Dao
interface TraxSessionDAO : BaseDao<TraxSession> {

    @Query("SELECT * FROM trax_session WHERE f_visit_uuid == :uuid")
    fun getTraxSessionByVisitUUID(uuid: String): TraxSession

}
