/*
 * Tracks which roles follow each ticket and whether they have read its comments. Both update
 * overloads set read_comments to 1: one does it for a single ticket and the given roles and stamps
 * update_at, the other does it for many tickets at once and leaves the timestamp alone.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ticket.TicketSubscription

@Dao
interface TicketSubscriptionDAO : BaseDao<TicketSubscription> {

    @Query("Delete from ticket_subscription")
    fun deleteAll()

    /**
     * update_at is sorted ascending, so the role whose subscription was updated earliest is
     * returned.
     */
    @Query("SELECT ts.role_id FROM ticket_subscription ts WHERE ts.ticket_id = :ticketId ORDER BY ts.update_at LIMIT 1")
    fun getFirstRoleIdOfUserInTicket(ticketId: Long): Int

    @Query("SELECT role_id FROM ticket_subscription WHERE ticket_id = :id and role_id is not null")
    fun getAllRoleIdsPerTicketId(id: Long): List<Int>

    @Query("select * from ticket_subscription t where t.id=:id")
    fun getTicketSubscription(id: Long): TicketSubscription

    @Query("UPDATE ticket_subscription SET read_comments=1, update_at=:date WHERE ticket_id=:ticketId AND role_id IN (:rolesIdCurrentUser)")
    fun updateTicketSubscription(rolesIdCurrentUser: Array<Int>, ticketId: Long, date: Long)

    @Query("UPDATE ticket_subscription SET read_comments=1 WHERE ticket_id IN (:ticketIds) AND role_id IN (:listRoleIds)")
    fun updateTicketSubscription(ticketIds: Array<Long>, listRoleIds: Array<Int>)
}
