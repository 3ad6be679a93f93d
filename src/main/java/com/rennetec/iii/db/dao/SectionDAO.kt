package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.Section
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for ap_section.
 */
@Dao
interface SectionDAO : BaseDao<Section> {

    /**
     * Clears every section of every project.
     */
    @Query("DELETE FROM ap_section")
    fun deleteAll()

    /**
     * Matches the section id with capturePlanId.
     */
    @Transaction
    @Query("SELECT * FROM ap_section WHERE id = :capturePlanId and idProjet =:projectId")
    fun getSectionForCapturePlanLiveData(capturePlanId: Int, projectId: Int): LiveData<List<Section>>

    /**
     * A section is keyed by id together with idProjet.
     */
    @Transaction
    @Query("SELECT * FROM ap_section WHERE id = :sectionId and idProjet = :projectId")
    fun getSectionById(sectionId: Int, projectId: Int): Section

    @Transaction
    @Query("SELECT * FROM ap_section WHERE id = :capturePlanId and idProjet =:projectId")
    fun getSectionForCapturePlan(capturePlanId: Int, projectId: Int): List<Section>

    /**
     * @param projectId Project id
     * @param profileId Session the profile id
     * @param date Date Current visit
     * @param formatId Current format
     * @param fVisitPivotId ID of the pivot visit
     * @param placeId ID of the current place
     * @param capturePlanId ID of the capture plan id
     */
    @Transaction
    @Query("""
        SELECT DISTINCT s.* FROM ap_section s, ap_section_module sm, ap_modulescope ms where s.id = :capturePlanId
                            AND s.id = sm.sectionId AND sm.idProjet = :projectId AND (ms.moduleId = sm.moduleId AND ms.version = sm.versionApp)  AND 
                            (:date BETWEEN ms.start and ms.end) and profileIDs like '%;' || :profileId || ';%' and placeIDs 
                            like '%;' || :placeId || ';%' and formatIDs like '%;' || :formatId || ';%' AND ms.idProjet = :projectId ORDER BY s.type ASC
    """)
    /**
     * Date filter includes both ends; fVisitPivotId is not used by the query; the ';'-wrapped id
     * lists make ';3;' never match 13.
     */
    fun getSectionWithModulesFlow(projectId: Int, profileId: Int, date: Int, formatId: Int, fVisitPivotId: Int, placeId: Int, capturePlanId: Int) : Flow<List<Section.SectionWithModules>>

    /**
     * @param projectId Project id
     * @param profileId Session the profile id
     * @param date Date Current visit
     * @param formatId Current format
     * @param fVisitPivotId ID of the pivot visit
     * @param placeId ID of the current place
     * @param capturePlanId ID of the capture plan id
     */
    @Transaction
    @Query("""
        SELECT DISTINCT s.* FROM ap_section s, ap_section_module sm, ap_modulescope ms where s.id = :capturePlanId
                            AND s.id = sm.sectionId AND sm.idProjet = :projectId AND (ms.moduleId = sm.moduleId AND ms.version = sm.versionApp)  AND 
                            (:date BETWEEN ms.start and ms.end) and profileIDs like '%;' || :profileId || ';%' and placeIDs 
                            like '%;' || :placeId || ';%' and formatIDs like '%;' || :formatId || ';%' AND ms.idProjet = :projectId ORDER BY s.type ASC
    """)
    /**
     * One-shot form of the Flow query above with the same filters.
     */
    fun getSectionWithModules(
        projectId: Int,
        profileId: Int,
        date: Int,
        formatId: Int,
        fVisitPivotId: Int,
        placeId: Int,
        capturePlanId: Int
    ) : List<Section.SectionWithModules>

    /**
     * REPLACE deletes the conflicting row and inserts the new one; the result is its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(entity: Section): Long

    /**
     * Only sections with a non-empty server image path.
     */
    @Query("SELECT * FROM ap_section WHERE path_image != ''")
    fun getAllSectionsForDownloadImages(): List<Section>


    /**
     * Keyed by section id and project.
     */
    @Query("UPDATE ap_section SET local_pathImage = :sectionImagePath WHERE id = :sectionId and idProjet = :projectId")
    fun updateSectionLocalImage(sectionImagePath: String, sectionId: Int, projectId: Int)

    /**
     * Stores the thumbnail path apart from the full image path.
     */
    @Query("UPDATE ap_section SET local_PathImageThumbnail = :thumbnailPath WHERE id = :sectionId and idProjet = :projectId")
    fun updateThumbnailLocalImage(thumbnailPath: String, sectionId: Int, projectId: Int)
}
