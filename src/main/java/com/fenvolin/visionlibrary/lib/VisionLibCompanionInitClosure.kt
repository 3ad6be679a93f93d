/*
 * Handles the result of a token request. With a non-null token it sets VisionWebservices.TOKEN,
 * saves a VisionToken keyed by the customer id with today's date, requests the parameters and
 * reports true. With a null token it reports false.
 */
package com.fenvolin.visionlibrary.lib

import android.util.Log
import com.fenvolin.visionlibrary.controller.VisionTokenController
import com.fenvolin.visionlibrary.manager.VisionWebservices
import com.fenvolin.visionlibrary.model.VisionToken
import java.text.SimpleDateFormat
import java.util.Date

internal class VisionLibCompanionInitClosure(
    private val customerId: String,
    private val visionTokenController: VisionTokenController,
    private val onCompletion: (Boolean) -> Unit
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        if (token != null) {
            Log.d(VisionLib.TAG, "Token creado = $token")
            VisionWebservices.TOKEN = token
            val visionToken = VisionToken()
            // Integer.parseInt throws NumberFormatException on a non-numeric customerId, so
            // neither the token is saved nor onCompletion called.
            visionToken.visionTokenId = Integer.parseInt(customerId)

            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val date = Date()
            // The yyyyMMdd text becomes an int, so later days compare as larger numbers.
            visionToken.dateToken = Integer.parseInt(dateFormat.format(date))

            visionToken.token = token
            visionTokenController.insertOrReplace(visionToken)
            val visionWebservices = VisionWebservices()
            visionWebservices.getParameters {
                Log.d(VisionLib.TAG, "Parametros recibidos")
            }
            // Success is reported once getParameters returns. Its callback only logs, so the
            // result does not depend on it.
            onCompletion(true)
        } else {
            Log.d(VisionLib.TAG, "Token No creado ")
            onCompletion(false)
        }
    }
}
