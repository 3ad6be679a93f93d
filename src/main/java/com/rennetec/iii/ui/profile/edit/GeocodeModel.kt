/*
 * Holds coordinates plus a normalized address built from a geocoding JSON response, and turns both
 * into a JSON parameter string. Call processData successfully before toString or
 * getParameterDescription, because only processData puts the keys those two read. On a fresh
 * instance geocode is empty, and JSONObject get/getString throw JSONException for a missing key.
 */
package com.rennetec.iii.ui.profile.edit

import org.json.JSONArray
import org.json.JSONObject

class GeocodeModel(
    var latitude: String = "",
    var longitude: String = "",
    var country: String = "",
    var postalCode: String = "",
    var isPostal: Boolean = false
) {
    /**
     * Replaced whole on each successful processData, so a failed call keeps the previous address.
     */
    var geocode: JSONObject

    init {
        geocode = JSONObject()
    }

    override fun toString(): String {
        // Joins locality, address, street and number with " , ".
        return "${geocode.get("locality")} , ${geocode.get("address")} , ${geocode.get("street")} , ${geocode.get("number")}"
    }

    fun processData(response: JSONObject?): Boolean {
        var processed = false
        // A null response or one without "data" returns false and leaves geocode untouched.
        if (response != null && response.has("data")) {
            val dataArray = response.getJSONArray("data")
            if (dataArray.length() > 0) {
                // Only the first element is used; an empty array also returns false.
                val dataJSON = dataArray.getJSONObject(0)
                // Each part is optional and becomes an empty string; a present "country" that is
                // not an object makes getJSONObject throw JSONException.
                val iCountry = if (dataJSON.has("country")) {
                    dataJSON.getJSONObject("country").getString("countryDsc")
                } else {
                    ""
                }
                val iState = if (dataJSON.has("state")) {
                    dataJSON.getJSONObject("state").getString("stateDsc")
                } else {
                    ""
                }
                val iLocality = if (dataJSON.has("locality")) {
                    dataJSON.getJSONObject("locality").getString("localityDsc")
                } else {
                    ""
                }
                val iZipCode = if (dataJSON.has("zipCode")) {
                    dataJSON.getString("zipCode")
                } else {
                    ""
                }
                val iAddress = if (dataJSON.has("address")) {
                    dataJSON.getString("address")
                } else {
                    ""
                }
                val iStreet = if (dataJSON.has("street")) {
                    dataJSON.getString("street")
                } else {
                    ""
                }
                val iNumber = if (dataJSON.has("number")) {
                    dataJSON.getString("number")
                } else {
                    ""
                }
                geocode = JSONObject()
                geocode.put("country", iCountry)
                geocode.put("state", iState)
                // A blank locality falls back to the state, e.g. state "North" and no locality
                // gives locality "North".
                geocode.put("locality", if (iLocality.isNotBlank()) iLocality else iState)
                // Stored under "postal" here; getParameterDescription writes it back out as
                // "zipCode".
                geocode.put("postal", iZipCode)
                geocode.put("address", iAddress)
                geocode.put("street", iStreet)
                geocode.put("number", iNumber)
                processed = true
            }
        }
        return processed
    }

    fun getParameterDescription(extraTaskDesc: String, objectiveDate: Int): String {
        val jAddress = JSONObject()
        val jPlace = JSONObject()
        val jParameters = JSONObject()
        jAddress.put("country", geocode.getString("country"))
        jAddress.put("state", geocode.getString("state"))
        // The locality is sent as "municipality"; address and number are left out of the output.
        jAddress.put("municipality", geocode.getString("locality"))
        jAddress.put("zipCode", geocode.getString("postal"))
        jAddress.put("street", geocode.getString("street"))
        jPlace.put("address", jAddress)
        jPlace.put("name", "")
        // lat and lng are the constructor strings, sent as given, empty by default.
        jPlace.put("lat", latitude)
        jPlace.put("lng", longitude)
        // The dates array holds the single objectiveDate, e.g. 20 gives [20].
        val jDates = JSONArray().put(objectiveDate)
        jParameters.put("dates", jDates)
        jParameters.put("place", jPlace)
        jParameters.put("desc", extraTaskDesc)
        jParameters.put("inObjective", false)
        jParameters.put("isEditable", false)
        return jParameters.toString()
    }
}
