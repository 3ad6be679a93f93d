/*
 * Wraps FormatScopeDAO to store, clear and query format scopes per project. getProductFormatScopes
 * reads the scope that matches a format together with a start and end date. placeHasScopeForDate
 * reports whether a format has a scope on one objective date.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.FormatScopeDAO
import com.rennetec.iii.db.model.FormatScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class FormatScopeRepository @Inject constructor(
    private val localDataSource: FormatScopeDAO
): GenericRepository(Dispatchers.Main){

    fun deleteAll(){
        localDataSource.deleteAll()
    }

    fun save(formatScope: FormatScope): Long {
        return localDataSource.insert(formatScope)
    }

    fun getProductFormatScopes(formatId: Int, startDate: Int, endDate: Int, projectId: Int) : FormatScope {
        return localDataSource.getFormatScope(formatId, startDate, endDate, projectId)
    }

    fun placeHasScopeForDate(formatId: Int, objectiveDate: Int, projectId: Int) : Boolean {
        return localDataSource.placeHasScopeForDate(formatId, objectiveDate, projectId)
    }
}
