/*
 * Contract for models that fill themselves from either a list of strings or a JSONObject. Only
 * processData(List<String>) must be implemented, and the defaults make the JSON path return empty
 * or false while isRightObject accepts every list.
 */
package com.rennetec.iii.db

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

interface GenericModel {
    @Throws(JSONException::class)
    fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return JSONArray();
    }
    fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return false;
    }
    @Throws(JSONException::class)
    fun processData(lineArray: List<String>):Boolean
    fun processData(jsonObject: JSONObject): Boolean {
        return false;
    }

    fun isRightObject(lineArray: List<String>): Boolean {
        return true;
    }
}
