/*
 * Logs each list it receives under a debug tag; any value that is not a list makes the cast throw.
 */
package com.rennetec.iii.ui.visits

import android.util.Log
import androidx.lifecycle.Observer

class VisitDetailFragmentGetDetailsTestInlinedObserveClosure<T> : Observer<T>{
    override fun onChanged(t: T) {
        Log.d("Fvisits details", (t as List<*>).toString())
    }
}
