package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.FocusTaskService
import javax.inject.Inject

/**
 * Every call here returns a Resource through getResult and never throws on a network failure.
 */
class FocusTaskRemoteDataSource @Inject constructor(private val focusTaskService: FocusTaskService) :
    BaseDataSource() {

    /**
     * No role list is sent, so the server answers for every role of the user the session token
     * belongs to, keyed "role_<id>".
     */
    suspend fun getStatusFocusTaskByRole() =
        getResult { focusTaskService.getStatusFocusTaskByRole("") }

    /**
     * projectId is passed as a String here, not an Int, and placeIds as one string.
     */
    suspend fun getStatusFocusTaskByPlace(placeIds: String, projectId: String) =
        getResult { focusTaskService.getStatusFocusTaskByPlace(placeIds, projectId) }

    suspend fun getStatusFocusTask(focusTaskIds: String) =
        getResult { focusTaskService.getStatusFocusTask(focusTaskIds) }

    suspend fun getFocusTaskProducts(productIds: String) =
        getResult { focusTaskService.getFocusTaskProducts(productIds) }
}
