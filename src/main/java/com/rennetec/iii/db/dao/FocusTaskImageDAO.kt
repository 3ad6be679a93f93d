/*
 * Room queries for FocusTaskImages rows: a lookup by server id within a project, a list of images
 * that have a server key but no local file yet, and deletes of all rows or of sent rows.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.FocusTaskImages

@Dao
interface FocusTaskImageDAO : BaseDao<FocusTaskImages> {

    @Query("DELETE FROM FocusTaskImages")
    fun deleteAll()

    @Query("SELECT * FROM FocusTaskImages WHERE serverId = :focusTaskId AND idProjet = :projectId")
    fun getFocusTaskImageByFocusTaskId(focusTaskId: Int, projectId: Int) : FocusTaskImages?

    @Query("SELECT * FROM FocusTaskImages WHERE imageServerKey IS NOT NULL AND imageLocalPath IS NULL")
    fun getFocusTaskImagesNotDownloaded() : List<FocusTaskImages>

    /**
     * Deletes only rows flagged isSend = 1, so unsent images stay queued.
     */
    @Query("DELETE FROM FocusTaskImages WHERE isSend = 1")
    fun deleteFocusTaskImageSent()

}
