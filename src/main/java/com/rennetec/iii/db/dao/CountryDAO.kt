/*
 * Room lookups on the country table, by id or as a full list sorted by description.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Country

@Dao
interface CountryDAO : BaseDao<Country> {

    /**
     * Takes the id as a String, and the LiveData reruns the query each time the country table
     * changes.
     */
    @Query("SELECT * FROM country WHERE country_id = :countryId")
    fun getCountryById(countryId: String): LiveData<List<Country>>

    @Query("SELECT * FROM country WHERE country_id = :countryId")
    fun getCountry(countryId: Int): Country

    /**
     * Each read of the property runs the query again.
     */
    @get:Query("SELECT * FROM country ORDER BY country_dsc")
    val countries: List<Country>
}
