/*
 * Room reads of single ap_place_attributes rows for a place, each picked by a fixed attribut
 * value.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.PlaceAttributes

@Dao
interface PlaceAttributesDAO : BaseDao<PlaceAttributes> {
    /**
     * The alias form filters on attribut 3 and also on project. getPlaceProjectId filters on
     * attribut 6 and has no project filter.
     */
    @Query("SELECT * FROM ap_place_attributes WHERE placeId = :idPlace and subDistId = :idSub and idProjet = :idProject and attribut = 3")
    fun getPlaceAlias(idSub: Int, idPlace: Int, idProject: Int) : PlaceAttributes?

    @Query("SELECT * FROM ap_place_attributes WHERE placeId = :idPlace and subDistId = :idSub and attribut = 6")
    fun getPlaceProjectId(idSub: Int, idPlace: Int) : PlaceAttributes?
}
