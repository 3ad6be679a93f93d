/*
 * Keeps a live log visible in a text field and lets the user copy it. The activity observes
 * FieldLog.liveDataLog for its own lifecycle and appends each new value to whatever the field
 * already holds, so the text only grows while the screen is open. The copy button passes the
 * field's whole current text, labelled "StorecheckSupport", to the clipboard helper and confirms
 * with a toast.
 */
package com.rennetec.iii.ui.support

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities

class ReportTrackingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_tracking)

        // Nothing is cleared between values: if the field holds "a" and "b" arrives, it becomes
        // "ab".
        FieldLog.liveDataLog.observe(this) { value ->
            findViewById<EditText>(R.id.trackingText)?.setText("${findViewById<EditText>(R.id.trackingText).text}${value}")
        }

        findViewById<Button>(R.id.copyMyInfo)?.setOnClickListener {
            val utilities = Utilities()
            utilities.copyTextToClipBoard(
                context = this,
                "StorecheckSupport",
                findViewById<EditText>(R.id.trackingText)?.text.toString()
            )
            Toast.makeText(
                this,
                "Información copiada en el portapapeles",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Connectivity changes reported by the base activity are ignored on this screen.
     */
    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {

    }

}
