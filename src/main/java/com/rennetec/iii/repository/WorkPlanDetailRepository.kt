/*
 * Repository that forwards work plan detail reads and writes to its DAO, offering the same route
 * query as a Flow, as LiveData or as a plain list so callers can either observe it or read it
 * once. Every method is a direct pass-through with no caching or mapping, so results and failures
 * come straight from the DAO. Construction also pulls a ParameterRepository from the Hilt
 * singleton graph, so the application instance must exist before this class is built.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.dao.WorkPlanDetailDAO
import com.rennetec.iii.db.model.WorkPlan
import com.rennetec.iii.db.model.WorkPlanDetail
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class WorkPlanDetailRepository @Inject constructor(private val localDataSource: WorkPlanDetailDAO) :
    GenericRepository(Dispatchers.IO) {

    var parameterRepository: ParameterRepository
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * The entry point lets the init block reach the singleton ParameterRepository binding; it must
     * stay installed in SingletonComponent to match the fromApplication lookup.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun parameterRepository(): ParameterRepository
    }

    /**
     * Throws NullPointerException if MainApplication.instance is still null when this repository
     * is constructed.
     */
    init {
        // ParameterRepository is looked up through a Hilt entry point instead of constructor injection
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(MainApplication.instance!!.applicationContext,
                RepositoryDependencies::class.java)
        parameterRepository = hiltEntryPoint.parameterRepository()


    }


    /**
     * Returns whatever row id the DAO insert yields; the method is not suspending, so the DAO call
     * runs on the caller's thread.
     */
    fun saveWorkPlanDetail(workPlanDetail: WorkPlanDetail) : Long {
       return localDataSource.insert(workPlanDetail)
    }

    fun deleteAll() {
        localDataSource.deleteAll()

    }


    fun getWorkPlanRoutesFlow(roleId: Int, currentDate: Int): Flow<List<WorkPlanDetail.WorkPlanWDetailWithVisits>>  {
        return localDataSource.getWorkPlanRoutesFlow(roleId, currentDate)

    }
    fun getWorkPlanRoutesLiveData(roleId: Int, currentDate: Int): LiveData<List<WorkPlanDetail.WorkPlanWDetailWithVisits>>  {
        return localDataSource.getWorkPlanRoutesLiveData(roleId, currentDate)

    }
    fun getWorkPlanRoutes(roleId: Int, currentDate: Int): List<WorkPlanDetail.WorkPlanWDetailWithVisits>  {
        return localDataSource.getWorkPlanRoutes(roleId, currentDate)

    }
    fun geSingleWorkPlanRouteById(workPlanDetailId: Int, roleId: Int): WorkPlanDetail?  {
        return localDataSource.getSingleWorkPlanRouteById(workPlanDetailId, roleId)
    }

    /**
     * This overload is scoped to a role; the one below drops the role filter.
     */
    fun getWorkPlanRouteById(workPlanDetailId: Int, roleId: Int): Flow<WorkPlanDetail.WorkPlanWDetailWithVisits?>  {
        return localDataSource.getWorkPlanRouteByIdFlow(workPlanDetailId, roleId)
    }

    fun getWorkPlanRouteById(workPlanDetailId: Int): Flow<WorkPlanDetail.WorkPlanWDetailWithVisits?>  {
        return localDataSource.getWorkPlanRouteByIdFlow(workPlanDetailId)
    }

    /**
     * Removes the rows that belong to each role id in the list, through the DAO.
     */
    fun deleteFromForeignRoles(foreignRoles: List<Int>) {
        this.localDataSource.deleteFromRoles(foreignRoles)
    }

    fun getWorkPlanDetailsByPlaceId(dateId: Int, roleId : Int, placeId: Int): Flow<List<WorkPlanDetail.WorkPlanWDetailWithVisits>> {
        return this.localDataSource.getWorkPlanDetailsByPlaceId(dateId,roleId,placeId)
    }
    fun getAllPlansWithVisit(roleId: Int, dateId : Int) : List<WorkPlan> {
        return this.localDataSource.getAllPlansWithVisit(roleId, dateId)
    }


    fun getWorkplanFrecuencyType(workplanId: Int, roleId: Int) : String? {
        return this.localDataSource.getWorkplanFrecuencyType(workplanId, roleId)
    }

}
