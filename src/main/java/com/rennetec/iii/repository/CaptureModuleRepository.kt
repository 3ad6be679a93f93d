/*
 * Gives callers capture modules from the capture module DAO, either once as a value or as
 * LiveData, looked up by module id or module version id within a project. Each method forwards to
 * one DAO query. getCaptureModuleById chooses between an official query and a regular query based
 * on a flag.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import com.rennetec.iii.db.dao.CaptureModuleDAO
import com.rennetec.iii.db.model.CaptureModule
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CaptureModuleRepository @Inject constructor(
    private val localDataSource: CaptureModuleDAO
) : GenericRepository(Dispatchers.Main) {

    /**
     * Evaluated each time coroutineContext is read, and it returns Dispatchers.Main, the same
     * dispatcher that is passed to GenericRepository.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun save(captureModule: CaptureModule): Long {
        return localDataSource.insert(captureModule)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun getCaptureModuleByIdLiveData(moduleId: Int, projectId: Int): LiveData<CaptureModule> {
        return localDataSource.getModuleByIdLiveData(moduleId, projectId)
    }

    fun getCaptureModuleByVersionIdLiveData(moduleVersionId: Int, projectId: Int): LiveData<CaptureModule> {
        return localDataSource.getModuleByVersionIdLiveData(moduleVersionId, projectId)
    }

    fun getCaptureModuleByVersionId(moduleVersionId: Int, projectId: Int): CaptureModule {
        return localDataSource.getModuleByVersionId(moduleVersionId, projectId)
    }

    /**
     * official defaults to false, so callers get the regular module query unless they ask for the
     * official one.
     */
    fun getCaptureModuleById(moduleId: Int, projectId: Int, official: Boolean = false): CaptureModule {
        return if (official) {
            localDataSource.getOfficialModuleById(moduleId, projectId)
        } else {
            localDataSource.getModuleById(moduleId, projectId)
        }
    }

    /**
     * All seven filters are forwarded in the DAO's parameter order. date is an Int here and is
     * passed through unchanged.
     */
    fun getModulesBySection(sectionId: Int, projectId: Int, profileId: Int, date: Int, formatId: Int, fVisitPivotId: Int, placeId: Int): List<CaptureModule> {
        return localDataSource.getModulesBySection(sectionId, projectId, profileId, date, formatId, fVisitPivotId, placeId)
    }
}
