/*
 * On each tick this collects the pending problems. When none remain it reports success and stops
 * polling; when the count has changed it rebuilds the list adapter.
 */
package com.rennetec.libraries.utils.settings

import android.content.Context
import android.widget.ListView
import java.util.concurrent.atomic.AtomicReference

internal class ExternalListUpdate(private val checkSettings: CheckSettings,
                         private val trueCallBack: () -> Unit,
                         private val externalList : MutableList<Array<Any?>>,
                         private val messagesArrayAdapter: AtomicReference<SettingsListAdapter?>,
                         private val context: Context,
                         private val listRef: AtomicReference<ListView?>
) : (Context) -> Unit{
    override fun invoke(uiContext: Context) {
        // The checkSettingsforTrueTimeNtp result takes priority. Location problems are added only
        // when that result is empty, so a single refresh shows one category at a time.
        val list = checkSettings.checkSettingsforTrueTimeNtp()

        if (list.isEmpty()) {
            list.addAll(checkSettings.checkSettingsforLocation())
        }

        // No pending problems left: report success and stop polling
        if (list.isEmpty()) {
            trueCallBack.invoke()
            checkSettings.mTimer?.cancel()
        } else if (list.size != externalList.size) {
            val messages: ArrayList<Pair<String, Int>> = arrayListOf()
            for (item in list) {
                // Each entry must hold a String label at index 0 and an Int at index 2, or the
                // cast throws on the UI thread.
                messages.add(Pair(item[0] as String, item[2] as Int))
            }

            messagesArrayAdapter.set(
                SettingsListAdapter(
                    context,
                    messages
                )
            )
            listRef.get()?.adapter = messagesArrayAdapter.get()
        }
    }

}
