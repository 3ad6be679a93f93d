package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.db.model.ticket.Ticket.TicketWithTag
import kotlinx.coroutines.flow.Flow

@Dao
interface TicketDAO : BaseDao<Ticket> {

    @Query("Delete from ticket")
    fun deleteAll()

    /**
     * Each filter can be switched off. An empty filterText or filterTextTitle matches any non-null
     * text, because LIKE '%%' matches everything. A null filterStatus compares status with itself.
     * Rows with a null createdAt always pass the date check. A null createdByUser drops the
     * creator check, and a null assignedToUser drops the subscription check. The free-text match
     * also searches role descriptions, comments and tags.
     */
    @Transaction
    @Query("SELECT ticket.id, ticket.projectId, ticket.status, ticket.title, ticket.rolerecid, ticket.description, ticket.column, ticket.issueTypeId, ticket.assignedRoleId, ticket.createdAt, ticket.updateAt, ticket.updatedAt, ticket.createdAtGMT, ticket.updatedAtGMT, ticket.statusChangedAt, ticket.isSeenByCurrentUser, ticket.seenAt, ticket.seenAtMillis, ticket.sortDate, (SELECT tg.text FROM ticket_tag tg WHERE tg.ticketId = ticket.id FIRST), ti.status FROM ticket ticket LEFT JOIN ticket_issue_type ti ON ticket.issueTypeId = ti.id WHERE (ticket.title LIKE '%' || :filterText || '%' OR ticket.description LIKE '%' || :filterText || '%' OR (ticket.rolerecid IN (SELECT id FROM role r WHERE r.description LIKE '%' || :filterText || '%')) OR (ticket.id IN (SELECT ticketId FROM ticket_comment tc WHERE tc.comment LIKE '%' || :filterText || '%')) OR (ticket.id IN (SELECT tt.ticketId FROM ticket_tag tt WHERE tt.text LIKE '%' || :filterText || '%'))) AND ticket.title LIKE '%' || :filterTextTitle || '%' AND ticket.status = CASE WHEN :filterStatus IS NOT NULL THEN :filterStatus ELSE ticket.status END AND (ticket.createdAt > :afterDate OR ticket.createdAt IS NULL) AND (ticket.rolerecid IN (sELECT tc.roleRecordId FROM user_role tc WHERE tc.user_id = (SELECT id FROM user LIMIT 1)) OR :createdByUser IS NULL OR ticket.rolerecid IS NULL) AND (ticket.id IN (SELECT tt.ticketId FROM ticket_subscription tt WHERE tt.role_id IN (SELECT DISTINCT role_id FROM user_role) ) OR :assignedToUser IS NULL OR ticket.id IS NULL) ORDER BY ticket.sortDate DESC")
    fun getTicketsWithFilters(filterText: String, filterTextTitle: String, filterStatus: Int?, afterDate: Long?, createdByUser: Boolean?, assignedToUser: Boolean?): Flow<List<TicketWithTag>>

    @Query("SELECT t.* FROM Ticket t WHERE t.id = :id")
    fun getTicketById(id: Long): Ticket

    /**
     * Marks every ticket in the project of the first user row as seen.
     */
    @Query("UPDATE ticket SET isSeenByCurrentUser = 1 WHERE projectId = (SELECT projectId FROM user LIMIT 1)")
    fun updateSeenByUser()
}
