package com.rennetec.iii.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Edit block that stores the value under the given key.
internal class DataStoreRepositoryWritePreferenceClosure2<T>(
    private val preferenceKey: Preferences.Key<T>,
    private val value: T
) : suspend (MutablePreferences) -> Unit {
    /**
     * Runs inside a DataStore edit; an existing value under the same key is overwritten.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preferenceKey] = value
    }
}
