/*
 * Room access to ImageRecognitionScene rows: a scene loaded with its sections by uuid, bulk moves
 * between intSend states, orientation updates by uuid, reads by state and a full clear.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.ImageRecognitionScene

@Dao
interface ImageRecognitionSceneDAO : BaseDao<ImageRecognitionScene> {

    @Transaction
    @Query("SELECT * FROM ImageRecognitionScene WHERE uuid = :uuid")
    fun getImageRecognitionSceneWithSections(uuid: String): ImageRecognitionScene.ImageRecognitionSceneWithSections

    @Query("DELETE FROM ImageRecognitionScene")
    fun deleteAll()


    /**
     * Moves every row in oldStatus to newStatus in one statement, for example all 0s to 1. Rows in
     * other states are untouched.
     */
    @Query("UPDATE ImageRecognitionScene SET intSend = :newStatus WHERE intSend = :oldStatus")
    fun updateStatus(oldStatus: Int, newStatus: Int)

    @Query("UPDATE ImageRecognitionScene SET orientation = :orientation WHERE uuid = :uuid")
    fun updateOrientation(uuid: String, orientation: Int)

    @Query("SELECT * FROM ImageRecognitionScene WHERE intSend = :status")
    fun getImageRecognitionByStatus(status: Int) : List<ImageRecognitionScene>

}
