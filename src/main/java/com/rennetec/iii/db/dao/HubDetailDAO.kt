/*
 * Room lookup of one HubObjectiveDetail row by project, place, product, objective type and capture
 * element.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.HubObjectiveDetail

@Dao
interface HubDetailDAO : BaseDao<HubObjectiveDetail> {
    /**
     * LIMIT 1 returns at most one row. The result is null unless all five keys match.
     */
    @Query("SELECT * FROM HubObjectiveDetail WHERE idProjet = :projectId and idPDV = :placeId and idProduct = :productId and ObjectiveTypeId = :dataType and captureElementId = :captureElementId LIMIT 1")
    fun getInfoDetail(projectId: Int, placeId: Int, productId: Int, dataType: Int, captureElementId: Int): HubObjectiveDetail?
}
