/*
 * Decides on a coroutine whether a visit's check-out may be sent and posts the answer to the
 * caller's LiveData. It compares the check-in day with today's day, both in the device's default
 * time zone. When the answer is no, the view model records a fake check-out for the visit before
 * the result is posted.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class VisitDetailViewModelCanISendCheckOutClosure(
    private val checkInTimestamp: Long,
    private val viewModel: VisitDetailViewModel,
    private val profileId: Int,
    private val fvisitId: Int,
    private val result: MutableLiveData<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The timestamp is taken as seconds and scaled to the milliseconds Date expects.
        val checkInMilliseconds = checkInTimestamp * 1000
        val checkInDate = Date(checkInMilliseconds)
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        val formattedCheckInDate = dateFormat.format(checkInDate)
        val formattedCurrentDate = dateFormat.format(Date())

        // In yyyyMMdd the year, month and day appear in order of significance, so comparing these
        // integers orders the two calendar days, and a check-in made earlier today compares equal.
        val checkInDateInt = formattedCheckInDate.toInt()
        val currentDateInt = formattedCurrentDate.toInt()

        val isAllowedAfterTime = viewModel.featureRepository.getFeature(
            11,
            profileId
        ) != null
        val isAfter5AM = viewModel.isCurrentTimeAfter(5, 0)

        // A check-in from an earlier day may only be checked out before 5 AM, and only with the feature enabled
        val canSendCheckout =
            checkInDateInt >= currentDateInt || isAllowedAfterTime && !isAfter5AM
        if (!canSendCheckout) viewModel.setFakeCheckOut(fvisitId)

        result.postValue(canSendCheckout)
    }
}
