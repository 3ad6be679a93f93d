package com.rennetec.iii.repository

import androidx.datastore.preferences.core.MutablePreferences

// Edit block that removes every stored preference.
internal class DataStoreRepositoryClearClosure2 : suspend (MutablePreferences) -> Unit {
    /**
     * Runs inside a DataStore edit, so the clear is applied as one atomic write or not at all.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
