/*
 * Stores, deletes and looks up ticket tags through the injected DAO. Calls are synchronous except
 * the batch save, which is launched as a coroutine in this class's context and returns before the
 * insert ends.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.TicketTagDAO
import com.rennetec.iii.db.model.ticket.TicketTag
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketTagRepository @Inject constructor(private val localDataSource: TicketTagDAO)
    : GenericRepository(dispatcher = Dispatchers.IO)
{

    /**
     * Used by the launch in saveTicketTags, so that insert runs on Dispatchers.Main despite the IO
     * dispatcher passed to the superclass.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun saveTicketTag(ticketTag: TicketTag): Long {
        return localDataSource.insert(ticketTag)
    }

    fun saveTicketTags(ticketTag: List<TicketTag>) {
        // Callers get no id or completion signal, so a read right after may not see the new tags.
        launch {
            localDataSource.insertAll(ticketTag)
        }
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun deleteTagsFromTicket(ticketId: Long, tagIds: Array<Long>) {
        return localDataSource.deleteTagsFromTicket(ticketId,tagIds)
    }

    /**
     * Filters by ticket and project together and yields tag strings, not TicketTag rows.
     */
    fun getAllTicketTagsByIds(ticketId: Long,projectId:Int):List<String>{
        return localDataSource.getAllTicketTagsByIds(ticketId, projectId)
    }

}
