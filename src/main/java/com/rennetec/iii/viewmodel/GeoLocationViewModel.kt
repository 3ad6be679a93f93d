/*
 * Holds a location string as LiveData for observers of the view model.
 */
package com.rennetec.iii.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class GeoLocationViewModel(application: Application): AndroidViewModel(application) {
    var context: Application = application
    /**
     * Falls back to "GeoLocation" when canonicalName is null, as for anonymous or local classes.
     */
    val TAG = GeoLocationViewModel::class.java.canonicalName?:"GeoLocation"

    private val mutableLocation: MutableLiveData<String> = MutableLiveData()
    /**
     * Read-only view of mutableLocation, so only this class can set the value.
     */
    val location: LiveData<String> = mutableLocation


}
