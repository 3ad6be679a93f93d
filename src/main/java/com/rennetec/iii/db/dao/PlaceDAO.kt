/*
 * Room access to ap_place: single places keyed by id and subDistId, name-sorted lists as LiveData
 * or one-time reads, and a full clear.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Place

@Dao
interface PlaceDAO : BaseDao<Place> {

    @Query(" DELETE FROM ap_place")
    fun deleteAll()

    /**
     * Matches on id and subDistId together; null when either differs.
     */
    @Query("SELECT * FROM ap_place where id = :placeId and subDistId = :subDistId")
    fun getPlaceByPlaceIdAndSubDistId(placeId: Int, subDistId: Int) : Place?

    @Query("SELECT * FROM ap_place where id = :placeId and subDistId = :subDistId")
    fun getPlaceByPlaceIdAndSubDistIdLiveData(placeId: Int, subDistId: Int) : LiveData<Place>?

    @Query("SELECT * FROM ap_place ORDER BY libelle ASC")
    fun getPlacesListLiveData() : LiveData<List<Place>>

    /**
     * One-time read of the same name-sorted list that getPlacesListLiveData observes.
     */
    @Query("SELECT * FROM ap_place ORDER BY libelle ASC")
    fun getPlacesListQuery() : List<Place>

    /**
     * The LiveData is limited to one subDistId and re-queries on every ap_place change.
     */
    @Query("SELECT * FROM ap_place WHERE subDistId = :subDistId ORDER BY libelle ASC")
    fun getPlacesListSubDistLiveData(subDistId: Int) : LiveData<List<Place>>
}
