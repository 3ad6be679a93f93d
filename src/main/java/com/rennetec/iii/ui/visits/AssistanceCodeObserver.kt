/*
 * Logs each assistance code result at error level, then has the fragment send the assistance.
 */
package com.rennetec.iii.ui.visits

import android.util.Log
import androidx.lifecycle.Observer

class AssistanceCodeObserver<T>(private val fragment: VisitDetailFragment) : Observer<T> {
    override fun onChanged(t: T) {
        Log.e("Assistance", "Code Result $t")
        fragment.sendAssistance()
    }
}
