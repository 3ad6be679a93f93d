/*
 * Observes a Resource-wrapped value for ReportsHistoryActivity and switches its loading views by
 * status. LOADING shows the progress bar and loading text and hides the visits list. SUCCESS and
 * ERROR both take the progress indicators down, but only SUCCESS hands the payload to
 * configAdapter.
 */
package com.rennetec.iii.ui.synchronization

import android.view.View
import android.widget.ExpandableListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show

/**
 * T is left open so this observer can be registered on any LiveData, but every emitted value must
 * be a Resource, since onChanged casts it without checking.
 */
class ReportsHistoryActivityClosure<T>(private val reportsActivity: ReportsHistoryActivity) : Observer<T> {

    override fun onChanged(data: T) {
        when ((data as Resource<*>).status) {
            Resource.Status.SUCCESS -> {
                val progress = reportsActivity.findViewById<ProgressBar>(R.id.progressBarLoading)

                if (progress != null) {
                    progress.visibility = View.GONE
                }
                val loadingTextView = reportsActivity.findViewById<TextView>(R.id.loadingTextView)
                if (loadingTextView != null) {
                    loadingTextView.hide()
                }
                // On SUCCESS the payload must be non-null, or the !! throws; the unchecked cast
                // lets it go to configAdapter whatever its element type.
                @Suppress("UNCHECKED_CAST")
                reportsActivity.configAdapter(data.data!! as List<Nothing>)
            }
            Resource.Status.LOADING -> {
                val loadingTextView = reportsActivity.findViewById<TextView>(R.id.loadingTextView)
                if (loadingTextView != null) {
                    loadingTextView.show()
                }
                val listSync = reportsActivity.findViewById<ExpandableListView>(R.id.visits)
                listSync.visibility = View.GONE
                val pb = reportsActivity.findViewById<ProgressBar>(R.id.progressBarLoading)
                if (pb != null) {
                    pb.visibility = View.VISIBLE
                }
            }
            // ERROR only clears the progress views; the error itself is not shown by this
            // observer.
            Resource.Status.ERROR -> {
                val progress = reportsActivity.findViewById<ProgressBar>(R.id.progressBarLoading)

                if (progress != null) {
                    progress.visibility = View.GONE
                }

                val loadingTextView = reportsActivity.findViewById<TextView>(R.id.loadingTextView)
                if (loadingTextView != null) {
                    loadingTextView.hide()
                }
            }
            else -> {
            }
        }
    }

}
