/*
 * Passes ticket subscription reads and writes straight through to the injected DAO. The methods
 * call the DAO on whatever thread calls them and add no logic of their own. The coroutine context
 * of the class is Dispatchers.Main.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.TicketSubscriptionDAO
import com.rennetec.iii.db.model.ticket.TicketSubscription
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class TicketSubscriptionRepository @Inject constructor(private val localDataSource: TicketSubscriptionDAO)
    : GenericRepository(dispatcher = Dispatchers.Main)
{

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun saveTicketSubscription(ticketSubscription: TicketSubscription): Long {
        return localDataSource.insert(ticketSubscription)
    }


    fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * This overload and the one below share a name but differ in parameters: this one takes many
     * tickets and roles, and the other takes one ticket, the current user's roles and a date.
     */
    fun setReadActionSend(ticketIds:Array<Long>,listRoleIds:Array<Int>) {
        localDataSource.updateTicketSubscription(ticketIds,listRoleIds)
    }

    /**
     * Returns the DAO's Int as is; an absent row gives whatever the DAO returns.
     */
    fun getFirstRoleIdOfUserInTicket(ticketId: Long):Int{
        return localDataSource.getFirstRoleIdOfUserInTicket(ticketId)
    }

    fun getTicketSubscription(id:Long):TicketSubscription{
        return localDataSource.getTicketSubscription(id)
    }

    fun setReadActionSend(rolesIdCurrentUser: Array<Int>, ticketId: Long,date: Long) {
        localDataSource.updateTicketSubscription(rolesIdCurrentUser,ticketId,date)
    }

    /**
     * The list comes straight from the DAO, keyed by ticket id.
     */
    fun getAllRoleIdsPerTicketId(id:Long):List<Int>{
        return localDataSource.getAllRoleIdsPerTicketId(id)
    }
}
