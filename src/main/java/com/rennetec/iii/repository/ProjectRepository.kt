/*
 * Forwards project saves and id lookups to the injected ProjectDAO, returning whatever those DAO
 * calls return, with Dispatchers.Main given to the superclass.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ProjectDAO
import com.rennetec.iii.db.model.Project
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ProjectRepository @Inject constructor(private val localDataSource: ProjectDAO) :
    GenericRepository(Dispatchers.Main) {
    fun saveProject(project: Project) = localDataSource.insert(project)

    fun getProjectById(projectId: Int) = localDataSource.getProjectById(projectId)
}
