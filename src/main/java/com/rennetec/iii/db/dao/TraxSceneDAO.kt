/*
 * Loads one scene together with its related pictures, found by visit and detail UUID or by detail
 * UUID alone. The transaction reads the scene and its pictures as one snapshot.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.TraxScene
import com.rennetec.iii.db.model.TraxScene.TraxSceneWithPictures

@Dao
interface TraxSceneDAO : BaseDao<TraxScene> {

    @Transaction
    @Query("SELECT * FROM trax_scene WHERE visit_detail_uuid = :visitUUID AND trax_detail_uuid = :detailUUID")
    fun getTraxSceneByVisitUUIDAndDetailUUID(visitUUID: String, detailUUID: String): TraxSceneWithPictures

    @Transaction
    @Query("SELECT * from trax_scene WHERE trax_detail_uuid == :sceneUUID")
    fun getTraxSceneByUUID(sceneUUID: String): TraxSceneWithPictures

}
