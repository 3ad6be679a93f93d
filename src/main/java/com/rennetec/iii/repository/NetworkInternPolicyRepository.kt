package com.rennetec.iii.repository

import android.content.Context
import com.rennetec.iii.enums.NetworkAction
import com.rennetec.iii.enums.NetworkInternPolicy
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.manager.VisionWebservices
import javax.inject.Inject

/**
 * Network Intern Politics - Describes the interrelation between network and internal business rules
 *
 * Takes all inputs regarding network and backend related to calculate what can the system do.
 *
 * @usage NetworkInternPolicyRepository.canExecuteNetworkAction(NetworkAction.SEND_CAPTURE)
 * @usage NetworkInternPolicyRepository.canExecuteNetworkAction(NetworkAction.SYNC)
 *
 * */
class NetworkInternPolicyRepository @Inject
constructor(private val dataStoreRepository: DataStoreRepository,
                private val visionRepository: VisionRepository,
                private val context: Context) {

    /**
     * @return policy enum value
     * */
    fun getCurrentPolicy(): NetworkInternPolicy {
        // Falls back to the default policy when the stored value is "-1" or empty; any other
        // non-numeric text makes toInt throw.
        var policy = getDefaultPolicy()
        val policySpotted = dataStoreRepository.getNetworkInternPolicySync()

        // An empty or "-1" value is treated as unset and the default is written back, so the next
        // read finds a real index.
        if (policySpotted == "-1" || policySpotted == "")
            changePolicy(getDefaultPolicy()) // restart
        else
            policy = NetworkInternPolicy.valueOfEnum(policySpotted.toInt())

        // check if now can resolve offline policies
        if (policy == NetworkInternPolicy.OFFLINE_UNTIL_VISION
            && checkIfVisionReady()) {

            // reset to online
            changePolicy(getDefaultPolicy())
        }

        // When OFFLINE_UNTIL_VISION has just been cleared, this call still returns it, so the
        // caller's action stays blocked once; the reset only takes effect on the next call.
        return policy
    }

    /**
     * @return default policy
     * */
    fun getDefaultPolicy() = NetworkInternPolicy.ONLINE

    /**
     * @param newPolicy policy to store
     *
     * */
    fun changePolicy(newPolicy: NetworkInternPolicy) {
        // Writes networkInternPolicy while reads use networkInternPolicySync, so the stored index
        // is only seen if that property reflects this one.
        dataStoreRepository.setNetworkInternPolicy(newPolicy.index.toString())
    }

    /**
     * Sends pending vision visits when there are still some left
     *
     * @return true if there is nothing left to send
     * */
    private fun checkIfVisionReady(): Boolean {
        // Has a side effect: when vision visits in FinishNotSent remain, it triggers a send and
        // reports not ready, so the offline policy stays until a later check finds none.
        val visionProvider = VisionLib()
        val ready = visionProvider.getVisionVisitBySendStatus(VisionWebservices.VisionStatusSend.FinishNotSent)
            .isEmpty() // true if not exists anything to send ~ ready
        if (!ready) {
            visionRepository.sendOnUniqueService(context, true)
        }
        return ready
    }

    /**
     * @return boolean check result - true if can execute
     * */
    fun canExecuteNetworkAction(action: NetworkAction): Boolean {
        // Every check re-reads the stored policy and may trigger a vision send, so calling this in
        // a loop repeats that work.
        val policy = getCurrentPolicy()
        return when (action) {
            // The when is exhaustive over NetworkAction, so a new action will not compile until
            // its rule is added here.
            NetworkAction.SYNC -> !avoidSynchronizationGroup().contains(policy)
            NetworkAction.MANUAL_SYNC -> !avoidManualSynchronizationGroup().contains(policy)
            NetworkAction.SEND_CAPTURE -> !avoidSendingCaptureGroup().contains(policy)
            NetworkAction.SEND_ASSISTANCE -> !avoidSendingAssistanceGroup().contains(policy)
        }
    }

    companion object {

        private fun avoidSynchronizationGroup() =
            listOf(NetworkInternPolicy.OFFLINE_UNTIL_VISION)

        private fun avoidManualSynchronizationGroup() =
            listOf(NetworkInternPolicy.OFFLINE_UNTIL_VISION)

        /**
         * Capture sending is the most restricted action, blocked by all three offline policies.
         */
        private fun avoidSendingCaptureGroup() = listOf(
            NetworkInternPolicy.OFFLINE_CAPTURE,
            NetworkInternPolicy.OFFLINE_FULL,
            NetworkInternPolicy.OFFLINE_UNTIL_VISION,
        )

        /**
         * Assistance is blocked only by OFFLINE_FULL, so it still goes out under OFFLINE_CAPTURE
         * and OFFLINE_UNTIL_VISION.
         */
        private fun avoidSendingAssistanceGroup() = listOf(NetworkInternPolicy.OFFLINE_FULL)
    }
}
