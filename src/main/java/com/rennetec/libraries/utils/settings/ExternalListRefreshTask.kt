/*
 * This timer task runs on the timer's background thread. On each tick it posts an
 * ExternalListUpdate to the main thread through Anko's Context.runOnUiThread, so the settings
 * checks and adapter changes happen on the UI thread. It only forwards its constructor arguments.
 */
package com.rennetec.libraries.utils.settings

import android.content.Context
import android.widget.ListView
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.runOnUiThread

class ExternalListRefreshTask (private val context: Context,
                               private val checkSettings: CheckSettings,
                               private val trueCallBack: () -> Unit,
                               private val externalList : MutableList<Array<Any?>>,
                               private val messagesArrayAdapter: AtomicReference<SettingsListAdapter?>,
                               private val listRef: AtomicReference<ListView?>
): TimerTask() {
    override fun run() { context.runOnUiThread(ExternalListUpdate( checkSettings,  trueCallBack, externalList, messagesArrayAdapter, context, listRef)) }
}
