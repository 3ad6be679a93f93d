/*
 * CheckSettingsShowInfoDialogClosure2x1x1 runs this step on the UI thread. It reruns one settings
 * check, then reads checkSettings.problemList. When that list is empty it reports true and closes
 * the dialog; when its count differs from the displayed messages it rebuilds the list.
 */
package com.rennetec.libraries.utils.settings

import android.widget.ListView
import java.util.concurrent.atomic.AtomicReference

internal class ShowInfoUpdate(private val case: Int,
                     private val checkSettings: CheckSettings,
                     private val messagesList: AtomicReference<ArrayList<Pair<String, Int>>?>,
                     private val messagesArrayAdapter: AtomicReference<SettingsListAdapter?>,
                     private val listRef: AtomicReference<ListView?>

) : Runnable{
    override fun run() {
        // Case 1 runs the location check and case 2 the checkSettingsforTrueTimeNtp check. Any
        // other value runs neither, and the returned list is ignored in favour of problemList.
        when (case) {
            1 -> checkSettings.checkSettingsforLocation()
            2 -> checkSettings.checkSettingsforTrueTimeNtp()
        }

        // All settings fixed: report success and close the dialog
        if (checkSettings.problemList.isEmpty()) {
            checkSettings.mCheckSettingsCallback?.onResult(true)
            checkSettings.mTimer?.cancel()
            checkSettings.mDialogVisible = false
            checkSettings.mDialog?.dismiss()

        } else if (checkSettings.problemList.size != messagesList.get()!!.size) {
            // A new list object replaces the old one rather than clearing it, and it is then
            // filled from every problemList entry in order.
            messagesList.set(arrayListOf())

            checkSettings.problemList.forEach { item ->
                messagesList.get()!!.add(
                    Pair(
                        item[0] as String,
                        item[2] as Int
                    )
                )
            }

            // The adapter is rebuilt with mContext and assigned to the ListView through listRef,
            // which does nothing if no ListView has been stored yet.
            messagesArrayAdapter.set(
                SettingsListAdapter( checkSettings.mContext, messagesList.get()!!))
            listRef.get()?.adapter = messagesArrayAdapter.get()
        }
    }
}
