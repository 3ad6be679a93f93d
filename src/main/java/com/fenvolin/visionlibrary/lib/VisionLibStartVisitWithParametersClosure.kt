/*
 * Starts a visit once a parameter load attempt has finished. It builds a VisionVisit stamped with
 * the current date, start time and an offline id, and attaches the stored parameters and the
 * extras. It then reads the visit's Internet parameter. In Offline mode the visit is only saved
 * locally. Otherwise it needs a connection and a positive official id from startVisit before it is
 * saved. Each branch reports through onCompletion with a VisionStatus and either the visit or
 * null.
 */
package com.fenvolin.visionlibrary.lib

import android.content.Context
import android.util.Log
import com.fenvolin.visionlibrary.controller.VisionVisitController
import com.fenvolin.visionlibrary.manager.VisionWebservices
import com.fenvolin.visionlibrary.model.VisionSettings
import com.fenvolin.visionlibrary.model.VisionVisit
import com.fenvolin.visionlibrary.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

internal class VisionLibStartVisitWithParametersClosure(
    private val visionCategoryId: Int,
    private val extras: JSONObject?,
    private val onCompletion: (VisionLib.VisionStatus, VisionVisit?) -> Unit,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // Fails only when the load failed and no parameters were stored before. A failed load with
        // stored parameters still goes on using those.
        if (!loaded && !VisionSettings.hasParameters()) {
            onCompletion(VisionLib.VisionStatus.VisionErrorNoParameters, null)
            return
        }
        Log.d(
            VisionLib.TAG,
            "Empezando visita con parametros " + VisionSettings.getParametersFromPreferences()
        )
        // Unix time in seconds, cut to Int, so two visits started in the same second get the same
        // offline id.
        val offlineId = (System.currentTimeMillis() / 1000).toInt()
        val visionVisit = VisionVisit()
        visionVisit.offlineId = offlineId
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        visionVisit.visitDate = dateFormat.format(date)
        val dateFormat2 =
            SimpleDateFormat("HH:mm:ss")
        val date2 = Date()
        visionVisit.appStartTime = dateFormat2.format(date2)
        visionVisit.appEndTime = ""
        visionVisit.status = VisionWebservices.VisionStatusSend.NotFinish.status
        visionVisit.visionStoreId = 1
        visionVisit.visionCategoryId = visionCategoryId
        visionVisit.parameters = VisionSettings.getParametersFromPreferences()
        // The caller's JSONObject is changed in place by adding visitOfflineId. The same object is
        // later passed to startVisit.
        extras?.let {
            it.put("visitOfflineId", offlineId)
            visionVisit.extras = it.toString()
        }
        val settings = VisionSettings(visionVisit)
        val internetParameter = settings.getParameter(VisionSettings.Parameter.Internet)
        // getParameter must return non-null here, or !! throws before any onCompletion call.
        if (internetParameter!!.parameterOption == VisionSettings.ParameterOption.Offline) {
            visionVisit.startedWithInternet = false
            // Offline visits get no officialId and are only stored locally. A failed insert
            // reports VisitNoStarted with no visit.
            val visionVisitController = VisionVisitController()
            val result = visionVisitController.insertOrReplace(visionVisit)
            if (result) {
                onCompletion(VisionLib.VisionStatus.VisitStartedOffline, visionVisit)
            } else {
                onCompletion(VisionLib.VisionStatus.VisitNoStarted, null)
            }
        } else {
            // Any option other than Offline needs a live connection. Without one the visit is
            // never saved and VisitErrorInternet is reported.
            if (Utils.hasInternetConnection(context)) {
                val ws = VisionWebservices()
                ws.startVisit(
                    visionCategoryId,
                    { officialId ->
                        if (officialId > 0) {
                            visionVisit.officialId = officialId
                            visionVisit.startedWithInternet = true
                            val visionVisitController = VisionVisitController()
                            val result = visionVisitController.insertOrReplace(visionVisit)
                            if (result) {
                                onCompletion(VisionLib.VisionStatus.VisitStarted, visionVisit)
                            } else {
                                onCompletion(VisionLib.VisionStatus.VisitNoStarted, null)
                            }
                        } else {
                            onCompletion(VisionLib.VisionStatus.VisitNoStarted, null)
                        }
                    },
                    extras
                )
            } else {
                onCompletion(VisionLib.VisionStatus.VisitErrorInternet, null)
            }
        }
    }
}
