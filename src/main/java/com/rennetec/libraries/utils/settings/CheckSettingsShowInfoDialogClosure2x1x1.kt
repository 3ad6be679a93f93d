/*
 * On each tick this timer task moves from the timer thread to the UI thread and runs a
 * ShowInfoUpdate for the given case. checkSettings.mContext must be an Activity, or the cast
 * throws inside the timer thread.
 */
package com.rennetec.libraries.utils.settings

import android.app.Activity
import android.widget.ListView
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

class CheckSettingsShowInfoDialogClosure2x1x1(private val checkSettings: CheckSettings,
                          private val case: Int,
                          private val messagesList: AtomicReference<ArrayList<Pair<String, Int>>?>,
                          private val messagesArrayAdapter: AtomicReference<SettingsListAdapter?>,
                          private val listRef: AtomicReference<ListView?>
) : TimerTask() {
    override fun run() { (checkSettings.mContext as Activity).runOnUiThread(ShowInfoUpdate( case, checkSettings, messagesList, messagesArrayAdapter, listRef)) }
}
