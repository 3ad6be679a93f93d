/*
 * Asks NotificationService for a notification's status by its id, passing the call through the
 * inherited getResult.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.NotificationService
import javax.inject.Inject

//notification

class NotificationRemoteDataSource @Inject constructor(
    private val notificationService: NotificationService
) : BaseDataSource() {

    /**
     * The return type is inferred from getResult, so it follows the service's declared response.
     */
    suspend fun notificationStatus(notificationId: Int) = getResult {
        notificationService.notificationStatus(notificationId)
        }
}
