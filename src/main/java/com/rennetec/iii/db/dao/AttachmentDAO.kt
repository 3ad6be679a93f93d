/*
 * Room DAO for attachment rows keyed by project id and attachment id, with lookups and bulk
 * deletes driven by id lists.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Attachment

@Dao
interface AttachmentDAO : BaseDao<Attachment> {

    /**
     * Returns null when no row matches; getAttachmentByIds takes the same ids in reverse order and
     * returns LiveData instead.
     */
    @Query("SELECT * FROM attachment WHERE project_id = :projectId AND attachment_id = :attachmentId")
    fun getAttachmentById(projectId: Int, attachmentId: Int): Attachment?

    @Query("SELECT * FROM attachment WHERE attachment_id = :attachmentId AND project_id = :projectId")
    fun getAttachmentByIds(attachmentId: Int, projectId: Int): LiveData<Attachment?>?

    @Query("SELECT * FROM attachment")
    fun getAttachments(): List<Attachment>

    /**
     * Attachments whose file has not been stored on this device yet.
     */
    @Query("SELECT * FROM attachment WHERE local_path = ''")
    fun getAttachmentsNotDownloaded(): List<Attachment>

    /**
     * An empty attachmentIds list makes NOT IN match every row of the project.
     */
    @Query("SELECT * FROM attachment WHERE project_id = :projectId AND attachment_id NOT IN (:attachmentIds)")
    fun getAllAttachmentByProjectIdNotInList(projectId: Int, attachmentIds: List<Int>): List<Attachment>

    @Query("DELETE FROM attachment WHERE project_id = :projectId AND attachment_id IN (:attachmentIds)")
    fun deleteAllAttachmentByProjectIdInList(projectId: Int, attachmentIds: List<Int>)

    @Query("SELECT * FROM attachment WHERE project_id NOT IN (:projectIds)")
    fun getAllAttachmentNotInProjectIds(projectIds: List<Int>): List<Attachment>

    /**
     * Removes rows of every project missing from projectIds; an empty list deletes all rows.
     */
    @Query("DELETE FROM attachment WHERE project_id NOT IN (:projectIds)")
    fun deleteAllAttachmentNotInProjectIds(projectIds: List<Int>)
}
