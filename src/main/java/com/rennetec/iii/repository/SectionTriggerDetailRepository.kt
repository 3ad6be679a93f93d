/*
 * Wraps the section trigger detail DAO in a repository whose coroutine context is the IO
 * dispatcher. Its insert, delete and lookup calls pass straight to the DAO, and it builds the JSON
 * object used to send one detail.
 */
package com.rennetec.iii.repository

import android.util.Log
import com.rennetec.iii.db.dao.SectionTriggerDetailDAO
import com.rennetec.iii.db.model.SectionTriggerDetail
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class SectionTriggerDetailRepository @Inject constructor(
    private val localDataSource: SectionTriggerDetailDAO
) : GenericRepository(Dispatchers.IO) {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun deleteAll(){
        localDataSource.deleteAll()
    }

    fun save(sectionTriggerDetail: SectionTriggerDetail): Long {
        return localDataSource.insert(sectionTriggerDetail)
    }

    suspend fun insertAll(list: List<SectionTriggerDetail>){
        return localDataSource.insertAll(list)
    }

    /**
     * Looks up one detail by the pair of section id and visit UUID; the result is nullable, so
     * callers must handle a pair with no stored detail.
     */
    fun getSectionTriggerDetail(sectionId: Int, fVisitUUID: String): SectionTriggerDetail? {
        return localDataSource.getSectionTriggerDetail(sectionId, fVisitUUID)
    }

    fun getSectionTriggerDetailNotSend(): List<SectionTriggerDetail> {
        return localDataSource.getSectionTriggerDetailNotSend()
    }

    fun getVisitsOfSectionTriggerDetailNotSend():MutableList<String>{
        return localDataSource.getVisitsOfSectionTriggerDetailNotSend()
    }

    /**
     * Builds an object with exactly three keys, sectionId, fVisitUUID and finishTimeStamp, copied
     * from the detail, and logs it under the general_field tag before returning it; nothing in the
     * body suspends.
     */
    suspend fun generateSectionTriggerDetailJSON(sectionTriggerDetail: SectionTriggerDetail):JSONObject{

        val jsonObject = JSONObject()
        jsonObject.put("sectionId", sectionTriggerDetail.sectionId)
        jsonObject.put("fVisitUUID", sectionTriggerDetail.fVisitUUID)
        jsonObject.put("finishTimeStamp", sectionTriggerDetail.finishTimeStamp)

        Log.d("general_field","Envíando datos de section trigger detail : $jsonObject")

        return jsonObject
    }
}
