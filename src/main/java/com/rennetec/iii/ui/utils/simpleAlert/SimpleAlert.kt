package com.rennetec.iii.ui.utils.simpleAlert

import android.content.Context
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum

/**
 * What an alert dialog shows: a title, a message, the positive button text, an optional negative
 * button (null shows only the positive one) and the handler told which button was pressed.
 * BaseActivity.showAlert builds the dialog from it.
 */
class SimpleAlert(
    val title: String,
    val message: String,
    val positiveButton: Int = R.string.common_accept,
    val negativeButton: Int? = null,
    handler: SimpleAlertHandler? = null
) {
    /**
     * A var, so the handler can be set or replaced after the alert is built.
     */
    var listener: SimpleAlertHandler? = handler

    companion object {
        /**
         * The alert for a failed request, chosen by its status: no internet, server unavailable, or
         * a generic error for any other status.
         */
        fun getInternetAlert(context: Context, status: Int?): SimpleAlert = when (status) {
            // Both no-internet statuses share one alert.
            NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status,
            NetworkErrorEnum.FAILED_TO_CONNECT_FOR_INTERNET_NOT_AVAILABLE.status -> SimpleAlert(
                context.getString(R.string.no_internet_title),
                context.getString(R.string.volley_no_connection_error)
            )
            // Only this status gets the server message. Any other status, null included, shows the
            // generic error.
            NetworkErrorEnum.SERVER_NOT_AVAILABLE.status -> SimpleAlert(
                context.getString(R.string.error_generic_title),
                context.getString(R.string.server_unavailable)
            )
            else -> SimpleAlert(
                context.getString(R.string.error_generic_title),
                context.getString(R.string.error_generic_dsc)
            )
        }
    }
}
