/*
 * Builds the custom content views that LibsUtils places inside its simple and progress dialogs.
 */
package com.rennetec.libraries.utils

import android.content.Context

object AlertsUtils {

    fun simpleViewForAlerts(context: Context): SimpleView {
        return SimpleView(context)
    }

    fun alertViewForAlerts(context: Context): ProgressView {
        return ProgressView(context)
    }
}
