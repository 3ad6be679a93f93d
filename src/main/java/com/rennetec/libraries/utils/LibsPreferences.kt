package com.rennetec.libraries.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Shared preferences of the libraries: the flags that the settings and location checks raise, and
 * the change counters of the audit, read back by Audit.getPreferencesAuditData.
 */
object LibsPreferences {
    /**
     * Renaming this file would leave flags and counters already stored behind in the old file.
     */
    private const val PREFERENCES_NAME = "LibsPreferences"

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun setPreferenceBoolean(context: Context, key: String, value: Boolean) {
        getPreferences(context).edit().putBoolean(key, value).apply()
    }
}
