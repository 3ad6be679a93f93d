/*
 * Builds the body of the check-settings dialog as a function applied to an Anko AlertBuilder: a
 * title, an explanatory message and a list view backed by the adapter held in
 * messagesArrayAdapter. The new ListView is stored in the shared list reference. The same list,
 * adapter and messagesList references go to a repeating timer task, so the task and the dialog
 * work on the same objects. Tapping a row starts the intent action stored for that position in
 * settings.problemList. The timer is kept in settings.mTimer, and case 1 adds an exit button that
 * reports a failed result.
 */
package com.rennetec.libraries.utils.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ListView

import com.rennetec.libraries.R

import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference

import kotlin.Pair
import kotlin.Unit

import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * Class to build check settings info dialog
 **/
internal class CheckSettingsShowInfoDialogClosure2(
        val case: Int,
        val settings: CheckSettings,
        val list: AtomicReference<ListView?>,
        private val messagesArrayAdapter: AtomicReference<SettingsListAdapter?>,
        private val messagesList: AtomicReference<ArrayList<Pair<String, Int>>?>
) : Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        // The dialog cannot be dismissed with the back button or by touching outside it.
        alert.isCancelable = false
        alert.customView {
            linearLayout {
                orientation = LinearLayout.VERTICAL
                textView(settings.mContext.getString(R.string.check_settings_title)) {
                    gravity = Gravity.START
                    textColor = Color.parseColor("#000000")
                    textSize = 20f
                    // The cast requires settings.mContext to be an Activity; any other Context
                    // throws ClassCastException while the view is built.
                    typeface = Typeface.createFromAsset((settings.mContext as Activity).assets, "font/inter_medium.ttf")
                }.lparams(width = wrapContent, height = wrapContent) {
                    marginStart = context.dip(24)
                    marginEnd = context.dip(24)
                    topMargin = context.dip(24)
                    bottomMargin = context.dip(0)
                }
                textView(settings.mContext.getString(R.string.msg_changue_settings)) {
                    gravity = Gravity.START
                    textColor = Color.parseColor("#66000000")
                    textSize = 14f
                    typeface = Typeface.createFromAsset((settings.mContext as Activity).assets, "font/inter_medium.ttf")
                }.lparams(width = wrapContent, height = wrapContent) {
                    marginStart = context.dip(24)
                    marginEnd = context.dip(24)
                    topMargin = context.dip(20)
                    bottomMargin = context.dip(20)
                }
                // Lista de mensajes
                list.set(listView {
                    // The adapter is read once, when the view is built; a later replacement in
                    // messagesArrayAdapter reaches this ListView only if the adapter is set again.
                    adapter = messagesArrayAdapter.get()
                    setOnItemClickListener { _, _, position, _ ->
                        try {
                            @Suppress("UNCHECKED_CAST")
                            val messageSelected: Array<Any?> = settings.problemList[position] as Array<Any?>
                            // Each problemList entry must be an array whose element 1 is an intent
                            // action string. Position is the tapped row index, so problemList has
                            // to stay in the same order as the adapter's rows.
                            val settingsIntent = Intent(messageSelected[1] as String)
                            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                            settingsIntent.addFlags((Intent.FLAG_ACTIVITY_NEW_TASK))
                            if (messageSelected[1] != null) {
                                settings.mContext.startActivity(settingsIntent)
                            }
                        } catch (e: Exception) {
                            // Enviar broadcast de Error
                            val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
                            // A failure in the tap handler is reported as a broadcast carrying the
                            // exception details instead of crashing the app. This covers a bad
                            // cast, an index outside problemList and an action with no matching
                            // activity.
                            intent.putExtra("errorMessage", e.message.toString())
                            intent.putExtra("localizedMessage", e.localizedMessage?.toString())
                            intent.putExtra("cause", e.cause.toString())
                            intent.putExtra("stackTrace", e.stackTrace.toString())
                            settings.mContext.sendBroadcast(intent)
                        }
                    }
                }.lparams(width = matchParent, height = wrapContent) {
                    bottomMargin = context.dip(15)
                })
                // Timer que se ejecuta cada 2 segundos tras 1 segundo de espera
                val timer = Timer("checkSettings", false)
                // The task first runs 1000 ms after scheduling and then every 2000 ms on the
                // timer's own non-daemon thread.
                timer.schedule(CheckSettingsShowInfoDialogClosure2x1x1(settings, case, messagesList, messagesArrayAdapter, list), 1000, 2000)
                // Storing the timer in settings.mTimer is what allows code outside this builder to
                // cancel it.
                settings.mTimer = timer
            }
        }
        // Only case 1 gets an exit button; tapping it calls onResult(false) on the callback, if
        // one is set.
        if (case == 1) alert.negativeButton(settings.mContext.getString(R.string.msg_request_permissions_exit), { settings.mCheckSettingsCallback?.onResult(false) })
    }
}
