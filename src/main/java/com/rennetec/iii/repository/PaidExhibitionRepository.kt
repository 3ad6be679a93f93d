package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.PaidExhibitionDAO
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.PaidExhibition
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.utilities.Utilities
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * PaidExhibition repository to simplify DAO usage
 *
 * @property localDataSource PaidExhibitionDAO dao
 * @usage paidExhibitionRepository.save(paidExhibition)
 * @usage paidExhibitionRepository.getPaidExhibitionsInPlace(projectId, place)
 *
 * */
class PaidExhibitionRepository @Inject constructor(
    private val localDataSource: PaidExhibitionDAO
) : GenericRepository(Dispatchers.IO) {

    /**
     * Delete all paidExhibitions from the database
     * */
    fun deleteAll() {
        // Removes every paid exhibition, across all projects and places.
        localDataSource.deleteAll()
    }

    /**
     * Save a paidExhibition in the database
     *
     * @return Long insert result
     * */
    fun save(paidExhibition: PaidExhibition): Long {
        // Returns the DAO insert result.
        return localDataSource.insert(paidExhibition)
    }

    /**
     * Get paidExhibitions depending on the project and place
     *
     * @param projectId project id
     * @param place place to check
     * @param currentDate date to check, today by default
     * @return List<PaidExhibition>
     * */
    fun getPaidExhibitionsInPlace(
        projectId: Int,
        place: Place,
        currentDate: Int = Utilities.getTodayDate()
    ): List<PaidExhibition> {
        // Matches on the place's subDistId and id plus the date, so the same project can yield
        // different lists per day.
        return localDataSource.getPaidExhibitionsInPlace(projectId, place.subDistId, place.id, currentDate)
    }

    /**
     * Get a paidExhibition depending on his UUID
     *
     * @param uuid uuid of paid exhibition as param
     * @param placeId place id of paid exhibition
     * @return PaidExhibition?
     * */
    fun getPaidExhibitionByUUID(uuid: String, placeId: Int): PaidExhibition? {
        // The place id narrows the lookup, so the same UUID may map to different rows per place.
        return localDataSource.getPaidExhibitionByUUID(uuid, placeId)
    }

    /**
     * Check if exist paid exhibitions for the project in this place
     */
    fun hasPaidExhibitionsThisPlace(projectId: Int, place: Place) =
        getPaidExhibitionsInPlace(projectId, place).isNotEmpty()

    /**
     * Get the base exhibitions to sent the report
     *
     * @param projectId project id where check if has to extract some base exhibitions for
     * @param place place where check if has to extract some base exhibitions for
     * @param currentExhibitions current list of FactModuleReport
     * @return List<PaidExhibition>
     * */
   fun getPendingPaidExhibitions(
        projectId: Int,
        place: Place,
        currentExhibitions: List<FactModuleReport.FactModuleReportAsExhibition>
    ): List<PaidExhibition> {
        // Collects UUIDs already used in report details; empty UUIDs are skipped so details
        // without a paid exhibition don't count.
        val checkExhibitions = ArrayList<String>()
        currentExhibitions.forEach { factModuleReport ->
            factModuleReport.fmrExhibitionDetails.forEach { factModuleDetail ->
                if (factModuleDetail.paidExhibitionUUID.isNotEmpty()) {
                    checkExhibitions.add(factModuleDetail.paidExhibitionUUID)
                }
            }
        }
        // Returns today's exhibitions for the place not yet reported; with no current reports, all
        // of them come back.
        return getPaidExhibitionsInPlace(projectId, place)
            .filter { !checkExhibitions.contains(it.uuid) }
    }
}
