/*
 * Backs a screen of received invitations. It exposes the pending list from the repository, plus
 * one LiveData per action (load, accept, reject, associate) that first gets a loading Resource and
 * then the repository's result. Actions run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. Open visits are fetched by setting a work-day integer, which switchMap
 * turns into a new repository query.
 */
package com.rennetec.iii.ui.invitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.InvitationRepository
import com.rennetec.iii.utilities.Utilities
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvitationsReceivedViewModel(
    var invitationRepository: InvitationRepository,
    private val fVisitRepository: FVisitRepository
) : ViewModel() {

    /**
     * Taken once at construction, so this is the repository's own LiveData, not one refreshed by
     * loadInvitationsPending.
     */
    var invitations: LiveData<List<Invitation>> = invitationRepository.getInvitationPending()
    var invitationPendingLiveData = MutableLiveData<Resource<InvitationPendingModel>>()
    var invitationPendingAcceptLiveData = MutableLiveData<Resource<InvitationPendingModel>>()
    var invitationPendingRejectLiveData = MutableLiveData<Resource<InvitationPendingModel>>()
    var invitationAssociateLiveData = MutableLiveData<Resource<AssociateInvitationModel>>()

    private val workDay: MutableLiveData<Int> = MutableLiveData()
    /**
     * switchMap drops the previous day's source whenever workDay changes, so observers only get
     * visits for the latest day, and nothing is emitted before getOpenVisit first sets a value.
     */
    val openVisitObservable: LiveData<List<FVisit>> =
        Transformations.switchMap(workDay) { param ->
            fVisitRepository.getOpenVisitsLiveData(param)
        }


    fun loadInvitationsPending() {
        // Posting loading before launching lets observers show progress; because postValue can
        // merge pending posts, a fast result may replace loading before it is delivered.
        invitationPendingLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val resource :Resource<InvitationPendingModel> = invitationRepository.pendingInvitations(InvitationPendingModel(false))
            invitationPendingLiveData.postValue(resource)
        }
    }

    fun acceptInvite(inviteId:Int) {
        invitationPendingAcceptLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val resource: Resource<InvitationPendingModel> = invitationRepository.acceptInvitation(inviteId,InvitationPendingModel(false))
            invitationPendingAcceptLiveData.postValue(resource)
        }
    }

    fun rejectInvitation(inviteId: Int, rejectComment:String) {
        invitationPendingRejectLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val resource: Resource<InvitationPendingModel> =
                invitationRepository.rejectInvitation(inviteId, rejectComment,
                    InvitationPendingModel(false)
                )
            invitationPendingRejectLiveData.postValue(resource)
        }
    }

    fun associateInvitation(email: String, code: String) {

        invitationAssociateLiveData.postValue(Resource.loading())

        // Unlike the other actions this runs on Dispatchers.IO, so postValue is required to reach
        // main-thread observers.
        viewModelScope.launch(context = Dispatchers.IO) {
            val resource: Resource<AssociateInvitationModel> =
                invitationRepository.associateInvitation(email, code,
                    AssociateInvitationModel(false)
                )
            invitationAssociateLiveData.postValue(resource)
        }
    }


    fun getOpenVisit(date: Date) {
        // Work day as a yyyyMMdd integer
        val sqliteDateInt = Utilities.timestampToDate(date.time, "yyyyMMdd", true).toInt()

        // Direct assignment calls setValue, so getOpenVisit must be called on the main thread; an
        // eight-digit yyyyMMdd value always fits in an Int.
        workDay.value = sqliteDateInt
    }
}
