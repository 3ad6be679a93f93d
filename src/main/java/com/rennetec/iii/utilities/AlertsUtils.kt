/*
 * Factory functions that each return a new alert content view for the given context, one per alert
 * style, with no caching or further setup.
 */
package com.rennetec.iii.utilities

import android.content.Context

object AlertsUtils {
    fun alertWithInputViewForAlerts(context: Context): InputView {
        return InputView(context)
    }

    fun listViewForAlerts(context: Context): AlertListView {
        return AlertListView(context)
    }

    fun alertWithTwoInputsViewForAlerts(context: Context): TwoInputsView {
        return TwoInputsView(context)
    }

    fun alertFocusTaskForAlerts(context: Context): FocusTaskView {
        return FocusTaskView(context)
    }
}
