/*
 * Shows sync history records in a RecyclerView, one row per Sync, with its time and duration, app
 * version, trigger and a success or error status. setList replaces the whole backing list and
 * redraws every row. onCreateViewHolder inflates a data-bound row and passes the parent's context
 * to SyncHolder, whose bind fills the row. The duration text comes from processSyncTime, which
 * turns a count of seconds into hour, minute and second parts.
 */
package com.rennetec.iii.ui.synchronizationHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.SyncHistoryItemBinding
import com.rennetec.iii.db.model.Sync
import org.jetbrains.anko.textColor

class SyncAdapter : RecyclerView.Adapter<SyncAdapter.SyncHolder>() {
    /**
     * Backing list for the rows; only setList changes it, so it matches what the adapter last
     * reported.
     */
    private val syncs = arrayListOf<Sync>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyncHolder {
        val binding: SyncHistoryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.sync_history_item,
            parent,
            false
        )
        val context: Context = parent.context

        return SyncHolder(binding, context)
    }

    override fun getItemCount(): Int = syncs.size

    override fun onBindViewHolder(holder: SyncHolder, position: Int) {
        holder.bind(syncs[position])
    }

    fun setList(list: List<Sync>) {
        syncs.clear()
        syncs.addAll(list)
        // The whole list is swapped at once, so every row is invalidated; without this the
        // RecyclerView keeps showing stale rows or counts.
        notifyDataSetChanged()
    }

    /**
     * Splits a duration in seconds, e.g. 3725 gives hours 1, minutes (3725 - 3600) / 60 = 2,
     * seconds 5. Each part gets an "s" suffix when above 1.
     */
    private fun processSyncTime(timeSync: Int, context: Context): String {
        val hours: Int = timeSync / (60 * 60)
        val minutes: Int = (timeSync - (hours * 60 * 60)) / 60
        val seconds: Int = timeSync - (hours * 60 * 60) - (minutes * 60)

        var stringTime = ""

        if (hours > 0) {
            stringTime += String.format(
                context.getString(R.string.sync_hour_format),
                hours,
                if (hours > 1) "s " else " "
            )
        }

        if (minutes > 0) {
            stringTime += String.format(
                context.getString(R.string.sync_minute_format),
                minutes,
                if (minutes > 1) "s " else " "
            )
        }

        // Unlike hours and minutes, the seconds part is appended even when zero, so 3600 yields
        // the hour part followed by zero seconds.
        if (seconds >= 0) {
            stringTime += String.format(
                context.getString(R.string.sync_second_format),
                seconds,
                if (seconds > 1) "s" else ""
            )
        }


        return stringTime
    }

    inner class SyncHolder(
        private val binding: SyncHistoryItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(sync: Sync) {
            binding.textViewSyncDuration.text = String.format(
                context.getString(R.string.sync_time_format),
                sync.time,
                processSyncTime(sync.length_duration, context)
            )

            binding.textViewSyncAppVersion.text = String.format(
                context.getString(R.string.sync_app_version_format),
                sync.version_app
            )

            // An unknown started_by makes fromInt return null and the !! throw while binding.
            val trigger: Sync.Trigger = Sync.Trigger.fromInt(sync.started_by)!!

            binding.textViewSyncStartedBy.text = String.format(
                context.getString(R.string.sync_started_by_format),
                trigger
            )

            // A row counts as failed only when error_id maps to a known Error. Both branches set
            // colour and visibility because holders are reused, and a previous row's state would
            // otherwise remain.
            if (Sync.Error.fromInt(sync.error_id) != null) {
                binding.textViewSyncStatus.text = String.format(
                    context.getString(R.string.sync_status_format),
                    context.getString(R.string.sync_error_status)
                )

                binding.textViewSyncError.text =
                    String.format(context.getString(R.string.sync_error_format), sync.extra)

                binding.textViewSyncStatus.textColor = context.getColor(R.color.red)
                binding.textViewSyncError.visibility = View.VISIBLE
            } else {
                binding.textViewSyncStatus.text =
                    String.format(
                        context.getString(R.string.sync_status_format),
                        context.getString(R.string.sync_successful_status)
                    )

                binding.textViewSyncStatus.textColor = context.getColor(R.color.blueStorecheck)
                binding.textViewSyncError.visibility = View.GONE
            }
        }
    }
}
