/*
 * Room access to ir_section rows. It reads sections by uuid, by a uuid list or by grid cell in a
 * scene, soft-deletes them, moves their status in bulk and purges those already sent. It also
 * reads a furniture mask.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ImageRecognitionSection

@Dao
interface ImageRecognitionSectionDAO : BaseDao<ImageRecognitionSection> {

    @Query("SELECT * FROM ir_section WHERE uuid = :uuid")
    fun getImageRecognitionSection(uuid: String): ImageRecognitionSection?

    @Query("SELECT * FROM ir_section WHERE uuid in (:list)")
    fun getImageRecognitionSections(list: List<String>): List<ImageRecognitionSection>


    @Query("DELETE FROM ir_section")
    fun deleteAll()

    /**
     * Hard-deletes only rows that are both soft-deleted and at status 1. A row soft-deleted but
     * still at status 0 stays.
     */
    @Query("DELETE FROM ir_section WHERE status = 1 AND deleted = 1")
    fun deleteSendDeleted()

    /**
     * Finds the live section at grid cell (x, y) of one scene. Soft-deleted rows are skipped, so a
     * deleted cell returns null.
     */
    @Query("SELECT * FROM ir_section WHERE ir_scene_uuid = :sceneUUID AND sequence_x = :x AND sequence_y = :y and deleted = 0")
    fun getImageRecognitionSectionByXYSection(sceneUUID: String, x: Int, y: Int): ImageRecognitionSection?

    @Query("UPDATE ir_section SET status = :newStatus WHERE status = :oldStatus")
    fun updateStatus(oldStatus: Int, newStatus: Int)

    /**
     * Soft delete: sets deleted and resets status to 0. The row remains until its status reaches 1
     * and deleteSendDeleted runs.
     */
    @Query("UPDATE ir_section SET deleted = 1, status=0 WHERE uuid = :uuid")
    fun setDeleted(uuid: String)

    /**
     * Reads from the furniture table rather than ir_section. LIMIT 1 keeps one mask when several
     * rows share both ids.
     */
    @Query("SELECT mask FROM furniture WHERE furniture_id = :furnitureID AND project_id = :projectID LIMIT 1")
    fun getMask(furnitureID: Int, projectID: Int) : Int
}
