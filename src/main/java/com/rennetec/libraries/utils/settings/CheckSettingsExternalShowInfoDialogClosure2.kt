/*
 * Configures a non-cancelable alert whose body is an ExternalCustomView built from the shared
 * list, adapter and check state, and adds an exit button that runs the failure callback only when
 * hideExitOption is false. The shared AtomicReference holders let the later timer-driven refresh
 * swap the list's adapter after the dialog is built.
 */
package com.rennetec.libraries.utils.settings

import android.content.Context
import android.content.DialogInterface
import android.widget.ListView
import com.rennetec.libraries.R
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.customView

internal class CheckSettingsExternalShowInfoDialogClosure2( private val hideExitOption : Boolean?,
                            private val context: Context,
                            private val listRef: AtomicReference<ListView?>,
                            private val checkSettings: CheckSettings,
                            private val messagesArrayAdapter : AtomicReference<SettingsListAdapter?>,
                            private val trueCallBack : ()-> Unit,
                            private val externalList: MutableList<Array<Any?>>,
                            private val falseCallback: () -> Unit
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.apply {
            // Neither back press nor a touch outside the dialog closes it.
            isCancelable = false

            customView(ExternalCustomView( context, listRef,  checkSettings, messagesArrayAdapter, trueCallBack, externalList))

            // This compares with false rather than negating, so a null hideExitOption hides the
            // exit button just as true does.
            if (hideExitOption == false) {
                val message = context.getString(R.string.msg_request_permissions_exit)
                negativeButton(
                    message,
                    ExternalNegativeButton( falseCallback)
                )
            }
        }
    }
 }
