package com.rennetec.iii.repository

import android.app.Application

/**
 * Repository every view model holds (BaseViewModel), giving access to the application.
 */
class BaseRepository(
    val application: Application
)
