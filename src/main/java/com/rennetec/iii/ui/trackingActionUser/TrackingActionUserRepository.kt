/*
 * Records user actions in the local database. registerActionOnDataBase fills a TrackingActionUser
 * with the current user id, the selected role id, a date-time string, the caller's visit, section,
 * module and report ids, and a comment. It then hands the record to save, which inserts it through
 * the DAO. Any Exception thrown along that path is logged with FieldLog and marked for sending to
 * the server instead of being propagated. deleteAll clears the table through the same DAO.
 */
package com.rennetec.iii.ui.trackingActionUser

import com.rennetec.iii.db.dao.TrackingActionUserDAO
import com.rennetec.iii.db.model.TrackingActionUser
import com.rennetec.iii.repository.GenericRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class TrackingActionUserRepository @Inject constructor(
        private val trackingActionUserDAO: TrackingActionUserDAO,
        private val userRepository: UserRepository,
        private val roleRepository: RoleRepository
) : GenericRepository(Dispatchers.IO) {

    private val TAG = "TrackingActionUser"

    /**
     * Returns the Long from the DAO insert; registerActionOnDataBase discards it.
     */
    fun save(trackingActionUser: TrackingActionUser): Long {
        return trackingActionUserDAO.insert(trackingActionUser)
    }

    /**
     * Only the comment is required; callers leave out ids that don't apply, and those fields are
     * stored as -1 or as an empty visit UUID.
     */
    fun registerActionOnDataBase(visitUUID: String = "",
                                 sectionId: Int = -1,
                                 moduleId: Int = -1,
                                 fModuleReportId: Int = -1,
                                 commentToRegister: String) {

        try {
            val trackingAction = TrackingActionUser()
            val user = userRepository.getUser()
            val roleSelectedId = roleRepository.getRoleSelected()
            // The date and the time are joined with a hyphen into one dateTime value.
            val todayDate = Utilities.todayDateTrackingUser +
                    "-" + Utilities.actualTimeTrackingUser
            // When there is no user or no selected role, userId or roleId keeps the model's
            // default value.
            if (checkIfNull(user).not()) {
                trackingAction.userId = user!!.userId
            }
            if (checkIfNull(roleSelectedId).not()) {
                trackingAction.roleId = roleSelectedId!!.id
            }
            trackingAction.dateTime = todayDate
            trackingAction.visitUUID = visitUUID
            trackingAction.sectionId = sectionId
            trackingAction.moduleId = moduleId
            trackingAction.fModuleReportId = fModuleReportId
            trackingAction.comment = commentToRegister
            save(trackingAction)
        } catch (ex: Exception) {
            FieldLog.e(TAG, "Error writing track.", sendToServer = true, throwable = ex)
        }
    }

    fun deleteAll() {
        return trackingActionUserDAO.deleteAll()
    }

    fun checkIfNull(data: Any?): Boolean {
        return data == null
    }
}
