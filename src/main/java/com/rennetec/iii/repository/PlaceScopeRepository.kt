/*
 * Wraps the place-scope DAO to store place scopes and to check whether a place has a scope for a
 * project on a given date. At construction it also pulls a format-scope repository from the
 * application component and exposes it to callers.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.dao.PlaceScopeDAO
import com.rennetec.iii.db.model.PlaceScope

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class PlaceScopeRepository @Inject constructor(
    private val localDataSource: PlaceScopeDAO) : GenericRepository(Dispatchers.Main) {

    var formatScopeRepository: FormatScopeRepository

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun formatScopeRepository(): FormatScopeRepository
    }

    /**
     * The entry point is resolved from the application instance when this repository is built, so
     * that instance must already exist.
     */
    init {
        val factory = EntryPointAccessors.fromApplication(
            MainApplication.instance, RepositoryDependencies::class.java
        )
        formatScopeRepository = factory.formatScopeRepository()
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun save(placeScope: PlaceScope): Long {
        return localDataSource.insert(placeScope)
    }


    fun getPlaceScopes(placeId: Int, startDate: Int, endDate: Int, projectId: Int): PlaceScope? {
        return localDataSource.getPlaceScope(placeId, startDate, endDate, projectId)
    }

    /**
     * This checks a single date, whereas getPlaceScopes takes a start and an end date and returns
     * at most one scope.
     */
    fun placeHasScopeForDate(placeId: Int, objectiveDate: Int, projectId: Int): Boolean {
        return localDataSource.placeHasScopeForDate(placeId, objectiveDate, projectId)
    }
}
