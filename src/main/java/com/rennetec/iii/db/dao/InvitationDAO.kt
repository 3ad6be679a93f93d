/*
 * Room queries on Invitation rows. Pending rows (statusId 0) are exposed as LiveData and can be
 * deleted as a group; other lookups go by statusId or webId, and the table can be cleared.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Invitation

@Dao
interface InvitationDAO : BaseDao<Invitation> {
    @Query(" DELETE FROM Invitation")
    fun deleteAll()

    @Query(" DELETE FROM Invitation WHERE statusId = 0")
    fun deleteInvitationPending()

    /**
     * The LiveData re-queries whenever the Invitation table changes, so observers see pending rows
     * appear or vanish without another call.
     */
    @Query(" SELECT * FROM Invitation WHERE statusId = 0")
    fun getInvitationPending(): LiveData<List<Invitation>>

    @Query(" SELECT * FROM Invitation WHERE statusId = :userId")
    fun getInvitationAccepted(userId: Int): Invitation

    /**
     * True when any row's statusId equals the argument; CASE EXISTS yields 1 or 0, which Room maps
     * to a Boolean.
     */
    @Query(" SELECT CASE WHEN EXISTS ( SELECT * FROM Invitation WHERE statusId = :userId) THEN 1 ELSE 0 END")
    fun getStatusInvitationAccepted(userId: Int): Boolean

    @Query(" SELECT * FROM Invitation WHERE webId = :invitationId")
    fun getInvitationById(invitationId: Int): LiveData<Invitation>
}
