/*
 * Room queries on catalog rows by project, catalog type and id, plus a delete that empties the
 * table. Every read leaves out the same six fixed catalog ids, so a change to that list has to be
 * repeated in all five queries to keep them in step.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Catalog

@Dao
interface CatalogDAO : BaseDao<Catalog> {

    @Query("DELETE FROM catalog")
    fun deleteAll()

    @Query("""SELECT * FROM catalog 
        WHERE catalog_type_id = :type 
        AND project_id = :projectId 
        AND catalog_id NOT IN (
            991,
            992,
            993,
            10000,
            994,
            995
        )""")
    /**
     * Matches on both project and catalog type; the result is empty when nothing remains after the
     * exclusion.
     */
    fun getCatalogByType(projectId: Int, type: Int): List<Catalog>

    @Query("""SELECT * FROM catalog 
        WHERE catalog_type_id = :type 
        AND project_id = :projectId 
        AND catalog_id =:id 
        AND catalog_id NOT IN (
            991,
            992,
            993,
            994,
            10000,
            995
        )""")
    /**
     * Returns null when the id is missing or is one of the excluded ids, even if such a row
     * exists.
     */
    fun getCatalogByTypeAndId(id: Int, projectId: Int, type: Int): Catalog?

    @Query(""" SELECT * FROM catalog 
                        WHERE catalog_type_id = :type 
                        AND project_id = :projectId 
                        AND catalog_id in (:ids)
                        AND catalog_id NOT IN (
                        991,
                        992,
                        993,
                        994,
                        10000,
                        995)
                        """)
    /**
     * Room expands the list into one bind parameter per element, and an empty list matches no
     * rows.
     */
    fun getCatalogByIds(projectId: Int, type: Int, ids: List<Int>): List<Catalog>

    @Query("""
        SELECT * FROM catalog 
        WHERE project_id = :projectId 
        AND catalog_id NOT IN (
            991,
            992,
            993,
            994,
            10000,
            995
        )""")
    fun getCatalog(projectId: Int): List<Catalog>

    @Query("""
        SELECT * FROM catalog 
        WHERE catalog_id = :id 
        AND catalog_id NOT IN (
            991,
            992,
            993,
            994,
            10000,
            995
        )
        """)
    /**
     * Ignores project and type; if the same catalog id exists under several projects, only the
     * first row read is returned.
     */
    fun getCatalogById(id: Int): Catalog?
}
