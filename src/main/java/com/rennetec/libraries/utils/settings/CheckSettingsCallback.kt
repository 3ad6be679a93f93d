package com.rennetec.libraries.utils.settings

/**
 * Interface that should be attached to the activity to receive the check settings results
 */
interface CheckSettingsCallback {
    /**
     * Method invoked with the check settings result
     * @param allSettingsOk true if permissions and settings are ok, otherwise: false
     */
    fun onResult(allSettingsOk: Boolean)

    /**
     * Method invoked when settings have changed
     */
    fun changeDetected()
}
