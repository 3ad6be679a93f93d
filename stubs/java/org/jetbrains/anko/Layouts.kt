// Stand-in for Anko's view DSL (anko-sdk27 0.10.8, not served by the registry): linearLayout,
// textView, progressBar and listView builders that add the new view to the enclosing layout or
// alert body, and lparams for children of linearLayout.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

/** The LinearLayout made by linearLayout { }: its children set their layout params with lparams. */
open class DslLinearLayout(context: Context) : LinearLayout(context) {
    fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: LinearLayout.LayoutParams.() -> Unit = {}
    ): T {
        layoutParams = LinearLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

private val ViewManager.dslContext: Context
    get() = when (this) {
        is ViewGroup -> context
        is AlertBodyManager -> context
        else -> throw IllegalArgumentException("$this is neither a ViewGroup nor an alert body")
    }

private fun <V : View> ViewManager.addBuilt(view: V, init: V.() -> Unit): V {
    view.init()
    if (this is ViewGroup) addView(view) else addView(view, null)
    return view
}

fun ViewManager.linearLayout(init: DslLinearLayout.() -> Unit): LinearLayout =
    addBuilt(DslLinearLayout(dslContext), init)

fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit): TextView =
    addBuilt(TextView(dslContext).apply { setText(text) }, init)

fun ViewManager.progressBar(init: ProgressBar.() -> Unit): ProgressBar =
    addBuilt(ProgressBar(dslContext), init)

fun ViewManager.listView(init: ListView.() -> Unit): ListView =
    addBuilt(ListView(dslContext), init)
