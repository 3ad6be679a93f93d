/*
 * Room access to the project table: a full clear and a nullable lookup by id.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Project

@Dao
interface ProjectDAO : BaseDao<Project> {

    @Query(" DELETE FROM project")
    fun deleteAll()

    @Query("SELECT * FROM project where id = :projectId")
    fun getProjectById(projectId: Int) : Project?
}
