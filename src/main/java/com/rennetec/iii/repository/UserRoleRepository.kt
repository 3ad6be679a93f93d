/*
 * Gives callers one place to reach user roles: most methods hand straight through to the local
 * DAO. requestRoleCanMention asks the ticket remote source which roles can be mentioned on a
 * ticket, then tops the answer up with follower roles read locally. Both the GenericRepository
 * constructor and the coroutineContext override set Dispatchers.IO.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.TicketRemoteDataSource
import com.rennetec.iii.db.dao.UserRoleDAO
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.ui.tickets.TicketModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

class UserRoleRepository @Inject constructor(
    private val localDataSource: UserRoleDAO,
    private val remoteDataSource: TicketRemoteDataSource
): GenericRepository(Dispatchers.IO) {

    /**
     * Returns the same dispatcher passed to GenericRepository, so coroutines launched from this
     * scope run on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun deleteAll() = localDataSource.deleteAll()

    fun saveUserRole(userRole: UserRole) = localDataSource.insert(userRole)

    fun getUserRole(roleId: Int): UserRole = localDataSource.getUserRole(roleId)

    fun getAllUserRole(roleIdsFollowers: Array<Int?>): List<UserRole> = localDataSource.getAllUserRole(roleIdsFollowers)

    fun getAllUserRoleFromUser(roleIdsFollowers: Array<Int?>): List<UserRole> = localDataSource.getAllUserRoleFromUser(roleIdsFollowers)

    fun getUserRoleLiveData(roleId: Int):LiveData<UserRole?> = localDataSource.getUserRoleLiveData(roleId)

    /**
     * Example: the server lists roles 3 and 5, and the followers are [5, 7]. Only 7 is fetched
     * locally, so the result holds roles 3 and 5, plus role 7 if it is stored.
     */
    suspend fun requestRoleCanMention(ticket: Ticket, roleIdsFollowers: List<Int>) : Resource<List<UserRole>> {
        val response = remoteDataSource.getRoleCanMention(ticket.creationRole.toString(), ticket.projectId.toString())
        return if(response.statusResponse == 200){
            val jsonObject = JSONObject(response.data!!.string())
            val listUserRoleLocal = TicketModel().processUserRoles(jsonObject, "listUserRoleToAssign")
            val listUserRoleRemote = listUserRoleLocal.map { userRole -> userRole.roleId }
            // Followers not returned by the server are looked up locally
            val listUserRoleToSearchOnLocal = roleIdsFollowers.toMutableList<Int?>()
            listUserRoleToSearchOnLocal.removeAll(listUserRoleRemote)
            listUserRoleLocal.addAll(localDataSource.getAllUserRole(listUserRoleToSearchOnLocal.toTypedArray()))
            Resource.success(listUserRoleLocal)
        }else{
            // Any status other than 200 becomes an error carrying that status, with an empty
            // message when the response has none.
            Resource.error(response.message?: "",response.statusResponse)
        }
    }
}
