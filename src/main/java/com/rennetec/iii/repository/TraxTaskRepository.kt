package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.TraxTaskDAO
import com.rennetec.iii.db.model.product.TraxTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class TraxTaskRepository @Inject constructor(
    private val localDataSource: TraxTaskDAO
) :  GenericRepository(dispatcher = Dispatchers.Main),IMetricRepository {

    /**
     * Passes the project id to the DAO's getAllIds as the dimension ids for the metric interface.
     */
    override fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun save(traxTask: TraxTask): Long {
        return localDataSource.insert(traxTask)
    }

    /**
     * Both the id and the project id go to the DAO; null when the task is not stored for this project.
     */
    fun getTraxTask(id: Int,projectId: Int): TraxTask?{
        return localDataSource.getTraxTask(id,projectId)
    }

}
