/*
 * Wraps an injected ErrorLoggerDao, and each method forwards to the matching DAO call and returns
 * its result unchanged. The base class gets Dispatchers.IO, but these plain methods run on the
 * caller's thread.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ErrorLoggerDao
import com.rennetec.iii.db.model.ErrorLogger

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class ErrorLoggerRepository @Inject constructor(
    private val localDataSource: ErrorLoggerDao
) : GenericRepository(Dispatchers.IO) {

    fun insertError(errorLogger: ErrorLogger): Long {
        return localDataSource.insert(errorLogger)
    }

    fun deleteAllErrors() {
        localDataSource.deleteAll()
    }

    fun countErrors(): Int {
        return localDataSource.countErrors()
    }

    fun getAllErrors(): List<ErrorLogger> {
        return localDataSource.getAllErrors()
    }
}
