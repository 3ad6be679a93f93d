package com.rennetec.iii.ui.synchronization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Sync

/**
 * Dialog reporting the last failed sync; the four button choices are passed to the host activity,
 * which must implement LastSyncListener.
 */
class LastSyncFailDialogFragment : DialogFragment() {

    internal lateinit var listener: LastSyncListener

    /*
    Override the Fragment.onAttach() method to instantiate the LastSyncListener
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the LastSyncListener so we can send events to the host
            listener = context as LastSyncListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, throw exception
            throw ClassCastException((context.toString() +
                    " must implement NoticeDialogListener"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog cannot be dismissed by back press or outside touch, so the host always gets
        // one of the four button callbacks.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the sync error layout.
        val v = inflater.inflate(R.layout.last_sync_error, container, false)

        // The format strings take the argument values as they are; if "time", "reason" or
        // "started_by" is missing, null is passed to the format.
        v.findViewById<TextView>(R.id.textViewSyncErrorTime).text = String.format(context?.getString(R.string.dialog_sync_error_subtitle_one)!!,arguments?.getString("time"))
        v.findViewById<TextView>(R.id.textViewSyncErrorDescription).text = String.format(context?.getString(R.string.dialog_sync_error_description)!!,arguments?.getString("reason"))
        v.findViewById<TextView>(R.id.textViewSyncErrorInitiated).text = String.format(context?.getString(R.string.dialog_sync_error_subtitle_two)!!,arguments?.getString("started_by"))

        v.findViewById<Button>(R.id.buttonTryAgainSyncError).setOnClickListener {
            listener.onDialogRetryClicked(this)
        }
        v.findViewById<Button>(R.id.buttonTryLaterSyncError).setOnClickListener {
            listener.onDialogLaterClicked(this)
        }
        v.findViewById<Button>(R.id.buttonNoRemberSyncError).setOnClickListener {
            listener.onDialogNoRememberClicked(this)
        }
        v.findViewById<Button>(R.id.buttonTryUseOldData).setOnClickListener {
            listener.onDialogKeepClicked(this)
        }
        return v
    }

    /* The activity that creates an instance of this dialog fragment must
    * implement this interface in order to receive event callbacks.
    * Each method passes the DialogFragment in case the host needs to query it. */
    interface LastSyncListener {
        fun onDialogRetryClicked(dialogFragment: DialogFragment)
        fun onDialogLaterClicked(dialogFragment: DialogFragment)
        fun onDialogNoRememberClicked(dialogFragment: DialogFragment)
        fun onDialogKeepClicked(dialogFragment: DialogFragment)
    }

    companion object {
        /**
         * Builds the dialog with its text stored in arguments, so the values survive recreation of
         * the fragment.
         */
        fun create(sync: Sync): LastSyncFailDialogFragment {
            val args = Bundle().apply {
                putString("time", sync.time)
                putString("reason", sync.extra)
                // Stores null when started_by maps to no Trigger.
                putString("started_by", Sync.Trigger.fromInt(sync.started_by)?.name)
            }

            return LastSyncFailDialogFragment().apply {
                arguments = args
            }
        }
    }
}
