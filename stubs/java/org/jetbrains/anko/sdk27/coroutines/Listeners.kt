// Stand-in for Anko's coroutine listeners (anko-sdk27-coroutines 0.10.8, not served by the
// registry): each event launches its handler as a coroutine, on the main thread by default.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import android.widget.ExpandableListView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun View.onFocusChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View, hasFocus: Boolean) -> Unit
) {
    setOnFocusChangeListener { v, hasFocus ->
        GlobalScope.launch(context) { handler(v, hasFocus) }
    }
}

fun ExpandableListView.onGroupCollapse(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(groupPosition: Int) -> Unit
) {
    setOnGroupCollapseListener { groupPosition ->
        GlobalScope.launch(context) { handler(groupPosition) }
    }
}
