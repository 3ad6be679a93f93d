/*
 * Opens the shared database from the application when constructed and keeps its user job DAO, with
 * Dispatchers.Main as the coroutine context.
 */
package com.rennetec.iii.repository

import android.app.Application
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.dao.UserJobDAO
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class UserJobRepository(application: Application): CoroutineScope {

    private var dao: UserJobDAO? = null

    init {
        val db = FieldDatabase.getDatabase(application)
        // If getDatabase returns null, dao stays null.
        dao = db?.userJobDAO()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
