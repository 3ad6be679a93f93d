/*
 * Support screen that lets the user close it, open a WhatsApp chat, call Utilities.getDatabase or
 * copy support data. The data text comes from SupportViewModel.getDataSupport(), which returns
 * LiveData observed against this activity's lifecycle. The WhatsApp, Telegram and copy actions
 * each do their work inside that observer, so they run when a value is delivered rather than at
 * the moment of the tap. The companion constants hold the WhatsApp phone number and the Telegram
 * user id.
 */
package com.rennetec.iii.ui.support

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.utilities.Utilities

class SupportActivity : BaseActivity() {
    companion object {
        const val PHONE_NUMBER = "+5210000000000"
        const val TELEGRAM_USER_ID = "HelpDeskAgent"
    }

    /**
     * The viewModels delegate creates the view model on first access and keeps it across
     * configuration changes.
     */
    val viewModel by viewModels<SupportViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)

        findViewById<ImageView>(R.id.close)?.setOnClickListener {
            finish()
        }

        findViewById<LinearLayout>(R.id.layoutSupport)?.setOnClickListener {
            openWhatsAppSupport()
        }

        findViewById<Button>(R.id.shareReports)?.setOnClickListener {
            Utilities.getDatabase(this)
        }

        // The clipboard copy and toast run only once the observed LiveData delivers a value.
        findViewById<Button>(R.id.copyMyInfo)?.setOnClickListener {
            viewModel.getDataSupport().observe(this) {
                val utilities = Utilities()
                utilities.copyTextToClipBoard(
                    context = this,
                    "StorecheckSupport",
                    it
                )
                Toast.makeText(
                    this,
                    "Información copiada en el portapapeles",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Sends the support text to WhatsApp, addressed to PHONE_NUMBER, once the view model's data
     * arrives.
     */
    fun openWhatsAppSupport() {
        viewModel.getDataSupport().observe(this) {
            val utilities = Utilities()
            utilities.openWhatsApp(this, PHONE_NUMBER, it)
        }
    }

    /**
     * Works like openWhatsAppSupport, but addresses the Telegram user TELEGRAM_USER_ID.
     */
    fun openTelegramSupport() {
        viewModel.getDataSupport().observe(this) {
            val utilities = Utilities()
            utilities.openTelegram(this, TELEGRAM_USER_ID, it)
        }
    }

    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {

    }
}
