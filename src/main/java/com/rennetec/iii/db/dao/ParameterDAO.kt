/*
 * Room reads of one ApParameter row by webId within a scope, as LiveData or a one-time nullable
 * result.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Parameter

@Dao
interface ParameterDAO : BaseDao<Parameter> {
    /**
     * The defaults, scopeId -1 and scopeTypeId 0, select the row stored under those values when
     * callers pass only parameterId. LIMIT 1 keeps a single row.
     */
    @Query(" SELECT * FROM ApParameter WHERE webId = :parameterId AND scopeId = :scopeId AND scopeTypeId = :scopeTypeId LIMIT 1")
    fun getParameterLiveData(parameterId: Int, scopeId: Int = -1, scopeTypeId: Int = 0): LiveData<Parameter>

    /**
     * Same lookup as the LiveData form, read once; null when no row matches.
     */
    @Query(" SELECT * FROM ApParameter WHERE webId = :parameterId AND scopeId = :scopeId AND scopeTypeId = :scopeTypeId LIMIT 1")
    fun getParameter(parameterId: Int, scopeId: Int = -1, scopeTypeId: Int = 0): Parameter?
}
