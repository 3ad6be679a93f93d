/*
 * An application-aware view model that adds nothing beyond its AndroidViewModel base.
 */
package com.rennetec.iii.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class CountryViewModel(application: Application) : AndroidViewModel(application)
