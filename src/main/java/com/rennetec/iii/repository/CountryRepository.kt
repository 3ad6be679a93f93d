/*
 * Wraps CountryDAO for the country table. Reads return the DAO's results directly, with
 * getCountryById returning LiveData. Inserts are either synchronous through saveCountry or
 * fire-and-forget through setCountry.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import com.rennetec.iii.db.dao.CountryDAO
import com.rennetec.iii.db.model.Country
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryRepository @Inject
    constructor(private val localDataSource: CountryDAO): GenericRepository(
        Dispatchers.IO) {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun getCountryById(countryId: String): LiveData<List<Country>> {
        return localDataSource.getCountryById(countryId)
    }

    fun getCountry(countryId: Int): Country {
        return localDataSource.getCountry(countryId)
    }

    fun getCountries(): List<Country> {
        return localDataSource.countries
    }

    // Returns at once. The insert runs in a coroutine on this repository's scope, and its row id
    // is discarded.
    fun setCountry(country: Country) {
        launch { insertBackground(country) }
    }

    // Runs on the caller's thread, which lets ConfigRepository call it inside its open
    // transaction.
    fun saveCountry(country: Country): Long {
        return localDataSource.insert(country)
    }

    private suspend fun insertBackground(country: Country) {
        withContext(Dispatchers.IO) {
            localDataSource.insert(country)
        }
    }
}
