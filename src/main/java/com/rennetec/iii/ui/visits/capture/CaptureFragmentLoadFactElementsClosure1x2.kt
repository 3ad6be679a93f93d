/*
 * Runs only while the fragment's flag is false. After a short delay it simulates a tap on the
 * subelements control of the list's first row and sets the flag. It then makes the root view
 * visible from a main-thread coroutine.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout
import com.rennetec.iii.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@DelicateCoroutinesApi
internal class CaptureFragmentLoadFactElementsClosure1x2 (private val fragment : CaptureFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 10 ms before looking up row 0. findViewByPosition returns null for a row that is
        // not laid out, and in that case the click is skipped.
        delay(10L)
        if(!fragment.callOnClikForAutoOpenProductView){
            fragment.view?.findViewById<RecyclerView?>(R.id.rvListElement)?.layoutManager?.findViewByPosition(0)?.findViewById<ConstraintLayout?>(R.id.go_to_subelements)?.callOnClick()
            // The flag is set even when the click chain hit a null, so later runs never retry the
            // click.
            fragment.callOnClikForAutoOpenProductView = true
            Log.d("DOBLE CLICK", "DOBLE CLICK")
            GlobalScope.launch(Dispatchers.Main) {
                fragment.view?.findViewById<CircularRevealCoordinatorLayout?>(R.id.rootView)?.visibility = View.VISIBLE
                Log.d("DOBLE CLICK", "DOBLE CLICK HACIENDO VISIBLE")
            }
        }
    }
}
