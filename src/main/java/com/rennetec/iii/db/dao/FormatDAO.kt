/*
 * Room access to ap_format. Rows are read by role, subDistId and aliasId, or by id and project, as
 * lists, a single row or a Flow, and the table can be cleared.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Format
import kotlinx.coroutines.flow.Flow

@Dao
interface FormatDAO : BaseDao<Format> {

    @Query(" DELETE FROM ap_format")
    fun deleteAll()

    /**
     * The formatId argument is compared with aliasId, not id, so the returned list can hold
     * several rows for one alias.
     */
    @Query("SELECT * FROM ap_format WHERE roleId = :roleId and subDistId = :subDistId and aliasId = :formatId")
    fun getFormats(formatId: Int, roleId: Int, subDistId: Int) : List<Format>

    @Query("SELECT * FROM ap_format WHERE roleId = :roleId and subDistId = :subDistId ORDER BY libelle ASC")
    fun getFormats(roleId: Int, subDistId: Int) : List<Format>

    /**
     * Keys on the row id plus project, unlike the overloads that key on aliasId with role and
     * subDistId.
     */
    @Query("SELECT * FROM ap_format WHERE id = :formatId and idProjet = :projectId")
    fun getFormat(formatId: Int, projectId: Int) : Format

    /**
     * The Flow re-emits whenever ap_format changes. When several rows match, ORDER BY libelle
     * decides which one is emitted as the single Format.
     */
    @Query("SELECT * FROM ap_format WHERE roleId = :roleId and subDistId = :subDistId and aliasId = :formatId ORDER BY libelle ASC")
    fun getFormat(formatId: Int, roleId: Int, subDistId: Int) : Flow<Format>
}
