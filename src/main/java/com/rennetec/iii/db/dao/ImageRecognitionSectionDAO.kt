package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ImageRecognitionSection

/**
 * Room DAO for ImageRecognitionSection.
 */
@Dao
interface ImageRecognitionSectionDAO : BaseDao<ImageRecognitionSection> {

    @Query("SELECT * FROM ImageRecognitionSection WHERE uuid = :uuid")
    fun getImageRecognitionSection(uuid: String): ImageRecognitionSection?

    @Query("SELECT * FROM ImageRecognitionSection WHERE uuid in (:list)")
    fun getImageRecognitionSections(list: List<String>): List<ImageRecognitionSection>


    @Query("DELETE FROM ImageRecognitionSection")
    fun deleteAll()

    /**
     * A row is removed only after its deletion has been sent: both flags must be 1.
     */
    @Query("DELETE FROM ImageRecognitionSection WHERE send = 1 AND isDeleted = 1")
    fun deleteSendDeleted()

    /**
     * Sections marked deleted are skipped, so a new section can take the same x and y.
     */
    @Query("SELECT * FROM ImageRecognitionSection WHERE uuidImageRecognitionScene = :sceneUUID AND x = :x AND y = :y and isDeleted = 0")
    fun getImageRecognitionSectionByXYSection(sceneUUID: String, x: Int, y: Int): ImageRecognitionSection?

    @Query("UPDATE ImageRecognitionSection SET send = :newStatus WHERE send = :oldStatus")
    fun updateStatus(oldStatus: Int, newStatus: Int)

    /**
     * Soft delete: resetting send to 0 queues the deletion to be sent before deleteSendDeleted can
     * drop the row.
     */
    @Query("UPDATE ImageRecognitionSection SET isDeleted = 1, send=0 WHERE uuid = :uuid")
    fun setDeleted(uuid: String)

    /**
     * Non-null Int return type, so a missing row cannot be read back as an absent mask.
     */
    @Query("SELECT mask FROM ImageRecognitionSection WHERE furnitureId = :furnitureID AND idProjet = :projectID LIMIT 1")
    fun getMask(furnitureID: Int, projectID: Int) : Int
}
