package com.rennetec.iii.utilities

import android.content.Context

/**
 * Factory helpers that only construct each custom alert view for the given context. The caller
 * configures and shows it.
 */
object AlertsUtils {
    fun alertWithInputViewForAlerts(context: Context): InputView {
        val alert = InputView(context)
        return alert
    }

    fun listViewForAlerts(context: Context): AlertListView {
        val alert = AlertListView(context)
        return alert
    }

    fun alertWithTwoInputsViewForAlerts(context: Context): TwoInputsView {
        val alert = TwoInputsView(context)
        return alert
    }

    fun alertFocusTaskForAlerts(context: Context): FocusTaskView {
        val alert = FocusTaskView(context)
        return alert
    }
}
