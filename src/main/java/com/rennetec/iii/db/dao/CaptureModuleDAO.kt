/*
 * Reads capture modules from capture_module, always within one project, and clears the table. A
 * module is found either by capture_module_id or by capture_module_version, and some lookups
 * accept only official rows. getModulesBySection picks, for one section and visit, the official
 * modules whose scope fits the visit's profile, place or format on a date.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.ModuleScopeType

@Dao
interface CaptureModuleDAO : BaseDao<CaptureModule> {

    /**
     * Removes the rows of every project, not just one.
     */
    @Query("DELETE FROM capture_module ")
    fun deleteAll()

    /**
     * The LiveData queries again whenever the table changes.
     */
    @Query("SELECT * FROM capture_module WHERE capture_module_id = :moduleId AND project_id = :projectId AND is_official = 1")
    fun getModuleByIdLiveData(moduleId: Int, projectId: Int): LiveData<CaptureModule>

    @Query("SELECT * FROM capture_module WHERE  capture_module_version = :id AND project_id = :projectId")
    fun getModuleByVersionIdLiveData(id: Int, projectId: Int): LiveData<CaptureModule>

    @Query("SELECT * FROM capture_module WHERE  capture_module_version = :id AND project_id = :projectId")
    fun getModuleByVersionId(id: Int, projectId: Int): CaptureModule

    /**
     * Not limited to official rows; when several versions share the id, Room returns the first
     * row.
     */
    @Query("SELECT * FROM capture_module WHERE capture_module_id = :moduleId AND project_id = :projectId")
    fun getModuleById(moduleId: Int, projectId: Int): CaptureModule

    /**
     * Several official versions can share one module id; the descending order plus Room's
     * single-row return yields the highest version.
     */
    @Query("""SELECT * FROM capture_module 
                    WHERE capture_module_id = :moduleId 
                    AND project_id = :projectId 
                    AND is_official = 1
                    ORDER BY capture_module_version DESC""")
    fun getOfficialModuleById(moduleId: Int, projectId: Int): CaptureModule

    /**
     * A module must be linked to the section through module_section in the same project, have
     * pivot -1 or the visit's, be official, and have a type other than 5 or 7. Scope type -1 needs
     * no scope row; type 2 needs one for the profile and place, type 1 one for the profile and
     * format, with date between start_date and end_date inclusive. Grouping leaves one row per
     * version, ordered by module_order.
     */
    @Query(""" 
            SELECT cm.* , max(cm.capture_module_id) 
            FROM capture_module cm
            JOIN module_section ms  
            ON cm.capture_module_id = ms.capture_module_id and cm.project_id =:shopId and cm.project_id = ms.project_id
            JOIN section sc 
            ON sc.section_id = ms.section_id and sc.project_id =:shopId and sc.project_id = cm.project_id
            WHERE sc.section_id =:sectionId 
                and cm.project_id =:shopId
                and ms.project_id =:shopId 
                and sc.project_id =:shopId
                and (
                    cm.module_scope_type_id = -1
                    or (
                        cm.module_scope_type_id = 2
                        and cm.capture_module_id in (
                            select ms1.capture_module_version_id
                            from module_scope ms1
                            where ms1.profile_id =:profileId 
                            and ms1.place_id =:placeId 
                            and ms1.project_id =:shopId
                            and :date between ms1.start_date and ms1.end_date
                        )
                    )
                    or (
                        cm.module_scope_type_id = 1
                        and cm.capture_module_id in (
                            select ms2.capture_module_version_id
                            from module_scope ms2
                            where ms2.profile_id =:profileId 
                            and ms2.format_id =:formatId 
                            and ms2.project_id =:shopId
                            and :date between ms2.start_date and ms2.end_date
                        )
                    )
                )
                and (ms.f_visit_pivot_id = -1 or ms.f_visit_pivot_id =:visitPivotId)
                and cm.is_official = 1
                and (cm.capture_module_type_id != 5
                and cm.capture_module_type_id != 7)
                group by cm.capture_module_version
                order by ms.module_order ASC
            """)
    fun getModulesBySection(sectionId: Int, shopId: Int, profileId: Int, date: Int, formatId: Int, visitPivotId: Int, placeId: Int): List<CaptureModule>
}
