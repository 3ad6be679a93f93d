package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ticket.TicketSubscription

@Dao
interface TicketSubscriptionDAO : BaseDao<TicketSubscription> {

    @Query("Delete from ticket_subscription")
    fun deleteAll()

    /**
     * The row with the oldest updateAt wins, because the order is ascending and only one row is
     * taken.
     */
    @Query("SELECT ts.id FROM ticket_subscription ts WHERE ts.ticketId = :ticketId ORDER BY ts.updateAt LIMIT 1")
    fun getFirstRoleIdOfUserInTicket(ticketId: Long): Int

    /**
     * Null role_id rows are filtered out in SQL, even though the list type allows nulls.
     */
    @Query("SELECT role_id FROM ticket_subscription WHERE ticketId = :id and role_id is not null")
    fun getAllRoleIdsPerTicketId(id: Long): List<Int?>

    /**
     * Returns null when no subscription has this id.
     */
    @Query("select * from ticket_subscription t where t.id=:id")
    fun getTicketSubscription(id: Long): TicketSubscription?

    @Query("UPDATE ticket_subscription SET role_id=:rolesIdCurrentUser, updateAt=:date WHERE ticketId=:ticketId")
    fun updateTicketSubscription(rolesIdCurrentUser: Array<Int?>, ticketId: Long, date: Long)

    @Query("UPDATE ticket_subscription SET roleId2=:listRoleIds, hasRole2andRole=roleId2!=role_id WHERE ticketId=:ticketIds")
    fun updateTicketSubscription(ticketIds: Array<Long?>, listRoleIds: Array<Int?>)
}
