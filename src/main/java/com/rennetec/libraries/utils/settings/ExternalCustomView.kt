/*
 * Builds the dialog body: a vertical layout with a title, an instruction message and a list of
 * pending settings problems. Tapping a row launches the action string stored for that problem, and
 * any failure is sent as a broadcast instead of being thrown. Building the view also stores the
 * ListView in listRef and starts a timer whose ExternalListRefreshTask keeps the list current. The
 * timer is saved in checkSettings.mTimer so the refresh logic can cancel it once nothing is
 * pending.
 */
package com.rennetec.libraries.utils.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.ListView
import com.rennetec.libraries.R
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.listView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

internal class ExternalCustomView( private val context: Context,
                          private val listRef: AtomicReference<ListView?>,
                          private val checkSettings: CheckSettings,
                          private val messagesArrayAdapter: AtomicReference<SettingsListAdapter?>,
                          private val trueCallBack: () -> Unit,
                          private val externalList: MutableList<Array<Any?>>
) : (ViewManager) -> Unit {
    override fun invoke(ui: ViewManager) {
        ui.apply {
            linearLayout {
                orientation = LinearLayout.VERTICAL

                // The outer context is qualified because, inside the Anko DSL, an unqualified
                // context would resolve to the layout view's own context.
                val title = this@ExternalCustomView.context.getString(R.string.check_settings_title)
                textView(title) {
                    gravity = Gravity.START
                    textColor = Color.parseColor("#000000")
                    textSize = 20f
                    // The font is loaded from the app's assets each time the view is built, and
                    // createFromAsset throws if the font file is missing.
                    typeface = Typeface.createFromAsset(this@ExternalCustomView.context.assets, "font/inter_medium.ttf")
                }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    marginStart = dip(24)
                    marginEnd = dip(24)
                    topMargin = dip(24)
                    bottomMargin = dip(0)
                }

                val message = this@ExternalCustomView.context.getString(R.string.msg_changue_settings)
                textView(message) {
                    gravity = Gravity.START
                    textColor = Color.parseColor("#66000000")
                    textSize = 14f
                    typeface = Typeface.createFromAsset(this@ExternalCustomView.context.assets, "font/inter_medium.ttf")
                }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    marginStart = dip(24)
                    marginEnd = dip(24)
                    topMargin = dip(20)
                    bottomMargin = dip(20)
                }

                val settingsList = listView {
                    // This takes whichever adapter is held when the view is built; later refreshes
                    // replace it directly on the ListView through listRef.
                    adapter = messagesArrayAdapter.get()
                    // The clicked position indexes checkSettings.problemList, and element 1 of
                    // that entry is cast to String and used as the Intent action. For example,
                    // tapping position 0 opens the action stored at problemList[0][1].
                    setOnItemClickListener { _, _, position, _ ->
                        try {
                            val config = checkSettings.problemList[position]
                            val urlString: String = config[1] as String
                            val intent = Intent(urlString)
                            // NEW_TASK is needed because the Context passed in may not be an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            if (config[1]!=null){
                                this@ExternalCustomView.context.startActivity(intent)
                            }
                        } catch (exception : Exception ){
                            val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
                                .apply {
                                putExtra("errorMessage", exception.message.toString())
                                putExtra("localizedMessage", exception.localizedMessage?.toString())
                                putExtra("cause", exception.cause.toString())
                                putExtra("stackTrace", exception.stackTrace.toString())
                            }
                            checkSettings.mContext.sendBroadcast(intent)
                        }
                    }
                }.lparams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    bottomMargin = dip(15)
                }

                // The ListView is published here so refresh tasks that run later can reach it and
                // swap its adapter.
                listRef.set(settingsList)

                // Polls the settings state and refreshes the list while the dialog is shown
                val bindingTimer = Timer("checkSettings", false)

                // The first refresh runs after 1000 ms, then every 2000 ms. The timer thread is
                // not a daemon, so it keeps running until it is cancelled.
                bindingTimer.schedule(
                    ExternalListRefreshTask(
                        this@ExternalCustomView.context,
                        checkSettings,
                        trueCallBack,
                        externalList,
                        messagesArrayAdapter,
                        listRef
                    ), 1000, 2000
                )

                // The timer is stored here so ExternalListUpdate can cancel polling once no
                // problems remain.
                checkSettings.mTimer = bindingTimer
            }
        }
    }
}
