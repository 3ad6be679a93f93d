/*
 * Provides static helpers for coordinate rounding, notification channel setup and two modal
 * dialogs. Each dialog builder returns null for a null context. Otherwise it loads the message
 * font from assets, fills a view from AlertsUtils, makes the dialog non-cancelable, shows it and
 * returns it so the caller can dismiss it.
 */
package com.rennetec.libraries.utils

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.rennetec.libraries.R

class LibsUtils {
    companion object {
        /**
         * Rounds to five decimals by formatting and then reparsing: 45.1234567 becomes "45.12346"
         * and then 45.12346. String.format uses the default locale, so a comma separator is turned
         * into a dot first, and any parse failure returns the input unchanged.
         */
        fun roundCoordinates(coordinate: Double): Double {
            return try {
                String.format("%.5f", coordinate)
                    .replace(',', '.').toDouble()
            } catch (e: Exception) {
                coordinate
            }
        }

        /**
         * Registers a channel with IMPORTANCE_NONE and private lockscreen visibility, then returns
         * the same id so callers can pass it straight to a notification builder.
         */
        fun createNotificationChannel(channelId: String, channelName: String, context: Context?): String {
            val notificationChannel =
                NotificationChannel(
                    channelId,
                    channelName, NotificationManager.IMPORTANCE_NONE
                )
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

            val service = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            service.createNotificationChannel(notificationChannel)
            return channelId
        }

        /**
         * The callback gets true for the first button and false for the second, after the dialog
         * has been dismissed. secondButton only decides whether the second button is made visible;
         * negativeStr is applied either way.
         */
        fun simpleAlert(
            title: String,
            message: String,
            positiveStr: String,
            negativeStr: String = "",
            context: Context?,
            secondButton: Boolean = false,
            callback: ((Boolean) -> Unit)
        ): AlertDialog? {

            context?.let { context ->
                val face = Typeface.createFromAsset(context.assets, ConstantDialogs.MESSAGE_FONT)
                val builder = AlertDialog.Builder(context)
                builder.setCancelable(false)
                val view = AlertsUtils.simpleViewForAlerts(context)
                view.setFace(face)
                view.title.text = title
                view.text.text = message
                view.firstButton.text = positiveStr
                view.secondButton.text = negativeStr
                builder.setView(view)
                val dialog = builder.create()

                if(secondButton)
                    view.secondButton.visibility = View.VISIBLE

                view.firstButton.setOnClickListener {
                    dialog.dismiss()
                    callback.invoke(true)
                }

                view.secondButton.setOnClickListener {
                    dialog.dismiss()
                    callback.invoke(false)
                }

                // A BadTokenException, such as one from a finished activity's window, is only
                // logged, and the dialog is still returned even though it is not showing.
                try {
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    Log.e(LibsUtils.javaClass.name, e.message ?: "")
                }
                return dialog
            }
            return null
        }

        /**
         * The default message is resolved from the same context and becomes an empty string when
         * the context is null. Passing showText false removes the text from the layout with GONE.
         */
        fun progressAlert(
            context: Context?,
            message: String = getTextFromContext(context, R.string.common_loading),
            showText: Boolean = true
        ): androidx.appcompat.app.AlertDialog? {
            context?.let { context ->
                val face = Typeface.createFromAsset(context.assets, ConstantDialogs.MESSAGE_FONT)
                val builder = androidx.appcompat.app.AlertDialog.Builder(context)
                builder.setCancelable(false)
                val view = AlertsUtils.alertViewForAlerts(context)
                view.setFace(face)
                view.text.text = message
                if (!showText) {
                    view.text.setVisibility(View.GONE)
                }
                builder.setView(view)
                val dialog = builder.create()
                dialog.show()
                return dialog
            }
            return null
        }


        /**
         * Returns an empty string instead of failing when context is null.
         */
        fun getTextFromContext(context: Context?, resId: Int): String {
            return context?.getString(resId) ?: ""
        }
    }
}
