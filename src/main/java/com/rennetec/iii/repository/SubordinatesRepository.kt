/*
 * Keeps a local table of subordinate counts per role id, refreshed from the user remote source and
 * editable one role at a time. updateSubordinates fetches a JSON object for the given role ids and
 * stores each entry as a Subordinates row.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.communication.remote.UserRemoteDataSource
import com.rennetec.iii.db.dao.SubordinatesDAO
import com.rennetec.iii.db.model.Subordinates
import com.rennetec.iii.utilities.FieldLog
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import javax.inject.Inject

class SubordinatesRepository @Inject constructor(
    private val localDataSource: SubordinatesDAO,
    private val userRemoteDataSource: UserRemoteDataSource
) : GenericRepository(Dispatchers.IO) {

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun save(subordinates: Subordinates): Long {
        return localDataSource.insert(subordinates)
    }

    suspend fun updateSubordinates(roleIds:String) {
        val response = userRemoteDataSource.getSubordinatesByRoleId(roleIds)

        val list = arrayListOf<Subordinates>()
        // Only a 200 status is handled; any other status leaves the table untouched and logs
        // nothing.
        if (response.statusResponse == 200) {
            try {
                val body = response.data!!.string()
                // An empty body becomes an empty object, so the loop adds nothing and an empty
                // list is inserted.
                val jsonObj = if (body != "") JSONObject(body) else JSONObject()
                val keys = jsonObj.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Each key is a role id and each value its count, so {"4": 7} gives
                    // Subordinates(4, 7); a non-numeric key or value throws before insertAll, so
                    // nothing from that response is stored and the error is logged.
                    val value = jsonObj.get(key).toString().toInt()
                    println("Clave: $key, Valor: $value")
                    list.add(Subordinates(key.toInt(), value))
                }
                localDataSource.insertAll(list)
            } catch (ex: Exception) {
                FieldLog.e(
                    "Subordinates",
                    ex.message.toString(),
                    writeToLoggly = true,
                    exception = ex
                )
            }
        }
    }

    fun getSubordinatesByRoleId(roleId: Int): Int {
        return localDataSource.getSubordinatesByRoleId(roleId)
    }

    fun updateSubordinatesByRoleId(roleId: Int, subordinates: Int) {
        val subord = Subordinates(roleId, subordinates)
        localDataSource.update(subord)
    }
}
