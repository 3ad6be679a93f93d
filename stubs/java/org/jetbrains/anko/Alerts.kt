// Stand-in for Anko's alert functions (anko-commons 0.10.8, not served by the registry):
// alert { }, alert(message) { } and customView { } for the app's dialogs.
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    DialogAlertBuilder(this).apply(init)

fun Context.alert(message: CharSequence, init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    DialogAlertBuilder(this).apply {
        setMessage(message)
        init()
    }

/** Builds the dialog body with the view DSL; the one view it adds becomes the custom view. */
fun AlertBuilder<*>.customView(dsl: ViewManager.() -> Unit) {
    val holder = AlertBodyManager(ctx)
    holder.dsl()
    customView = holder.view
}

/** The ViewManager that an alert body is built in: it keeps the single top view added to it. */
internal class AlertBodyManager(val context: Context) : ViewManager {
    var view: View? = null

    override fun addView(view: View, params: ViewGroup.LayoutParams?) {
        if (params != null) view.layoutParams = params
        this.view = view
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    override fun removeView(view: View) {
        if (this.view === view) this.view = null
    }
}
