/*
 * Turns a JSON response holding a places array into Place objects and stores them in the model's
 * list. readPlacesData reads each entry field by field and substitutes -1, an empty string or 0.0
 * when a value is JSON null. It derives the place type from the id and appends the result to list.
 * The method returns that same list, which persists across calls, so repeated calls add to earlier
 * results.
 */
package com.rennetec.iii.ui.placeRegister

import com.rennetec.iii.db.model.Place
import com.rennetec.iii.enums.PlaceType
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONObject.NULL

class PlaceRegisterModel {
    var successfulRegister: Boolean = false
    var place: Place = Place()
    /**
     * Holds the parsed places; readPlacesData appends here and does not clear it first.
     */
    var list: ArrayList<Place> = ArrayList()

    @Throws(JSONException::class)
    fun readPlacesData(response: JSONObject?): ArrayList<Place> {
        // A null response skips parsing and returns the list as it already stands.
        if (response != null) {
            // getJSONArray throws JSONException if the places key is missing or is not an array.
            val placesJson = response.getJSONArray("places")
            if (placesJson.length() > 0) {
                for (i in 0 until placesJson.length()) {
                    val place = placesJson.getJSONObject(i)
                    val placeModel = Place()
                    // JSONObject.get throws when a key is absent, so every field read without a
                    // has check must be present, even if only as null.
                    placeModel.subDistId = if (place.get("subdistId") != NULL) place.getInt("subdistId") else -1
                    placeModel.id = if (place.get("placeId") != NULL) place.getInt("placeId") else -1
                    placeModel.placeDscDB = if (place.get("description") != NULL) place.getString("description") else ""
                    placeModel.formatDsc = if (place.get("format") != NULL) place.getString("format") else ""
                    placeModel.chainDsc = if (place.get("chain") != NULL) place.getString("chain") else ""
                    placeModel.channelDsc = if (place.get("channel") != NULL) place.getString("channel") else ""
                    placeModel.latitude = if (place.get("latitude") != NULL) place.getDouble("latitude") else 0.0
                    placeModel.longitude = if (place.get("longitude") != NULL) place.getDouble("longitude") else 0.0
                    placeModel.streetDsc = if (place.get("address") != NULL) place.getString("address") else ""
                    placeModel.zipCode = if (place.get("zipCode") != NULL) place.getString("zipCode") else ""
                    placeModel.pictureUrl = if (place.get("picture") != NULL) place.getString("picture") else ""

                    // formatId and alias are optional keys: when absent, the Place defaults stay;
                    // when present but null, they become -1 or an empty string.
                    if (place.has("formatId"))
                        placeModel.format = if (place.get("formatId") != NULL) place.getInt("formatId") else -1
                    if (place.has("alias"))
                        placeModel.placeAlias = if (place.get("alias") != NULL) place.getString("alias") else ""

                    // Here a null politicalLevel leaves the locality and region fields at their
                    // Place defaults; note that a null id falls back to 0, not -1.
                    if (place.get("politicalLevel") != NULL) {
                        val politicalLevel = place.getJSONObject("politicalLevel")
                        placeModel.localityId =
                            if (politicalLevel.get("id") != NULL) politicalLevel.getInt("id") else 0
                        placeModel.countryDsc =
                            if (politicalLevel.get("country") != NULL) politicalLevel.getString("country") else ""
                        placeModel.stateDsc =
                            if (politicalLevel.get("state") != NULL) politicalLevel.getString("state") else ""
                        placeModel.localityDsc =
                            if (politicalLevel.get("locality") != NULL) politicalLevel.getString("locality") else ""
                    }

                    // Detectar tipo por placeId
                    val detectedType = when (placeModel.id) {
                        Place.PLACE_WORKDAY -> PlaceType.WORKDAY
                        Place.PLACE_EXTRA_VISIT -> PlaceType.F6
                        else -> PlaceType.NORMAL
                    }
                    placeModel.placeType = detectedType.id

                    // Atributos dinámicos opcionales
                    placeModel.att1 = if (place.has("attr_1") && place.get("attr_1") != NULL) place.getString("attr_1") else ""
                    placeModel.att2 = if (place.has("attr_2") && place.get("attr_2") != NULL) place.getString("attr_2") else ""
                    placeModel.att3 = if (place.has("attr_3") && place.get("attr_3") != NULL) place.getString("attr_3") else ""

                    list.add(placeModel)
                }
            }
        }
        // Returns the shared list itself, not a copy, so parsing the same response twice adds
        // duplicate entries.
        return list
    }

}
