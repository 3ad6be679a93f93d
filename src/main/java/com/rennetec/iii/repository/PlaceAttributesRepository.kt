/*
 * Thin wrapper over the place-attributes DAO that stores and reads per-place alias records keyed
 * by subdistributor, place and project. Every call runs synchronously on the caller's thread.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.PlaceAttributesDAO
import com.rennetec.iii.db.model.PlaceAttributes

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PlaceAttributesRepository @Inject constructor(private val localDataSource: PlaceAttributesDAO) :
    CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun savePlaceAttributes(placeAttributes: PlaceAttributes): Long {
        return localDataSource.insert(placeAttributes)
    }

    fun getPlaceAlias(idSub: Int, idPlace: Int, idProject: Int): PlaceAttributes? {
        return localDataSource.getPlaceAlias(idSub, idPlace, idProject)
    }

    /**
     * The two-key lookup delegates to the DAO's project-id query, not to the alias query.
     */
    fun getPlaceAlias(idSub: Int, idPlace: Int): PlaceAttributes? {
        return localDataSource.getPlaceProjectId(idSub, idPlace)
    }
}
