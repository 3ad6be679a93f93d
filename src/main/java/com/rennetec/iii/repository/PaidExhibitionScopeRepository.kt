package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.PaidExhibitionScopeDAO
import com.rennetec.iii.db.model.PaidExhibitionScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * PaidExhibitionScopeRepository repository to simplify DAO usage
 *
 * @property localDataSource PaidExhibitionScopeDAO dao
 * @usage paidExhibitionScopeRepository.save(paidExhibitionScope)
 * @usage paidExhibitionScopeRepository.getScope(paidExhibitionUUID)
 *
 * */
class PaidExhibitionScopeRepository @Inject constructor(
    private val localDataSource: PaidExhibitionScopeDAO
) : GenericRepository(Dispatchers.IO) {

    /**
     * Delete all paidExhibitionScopes from the database
     * */
    fun deleteAll() {
        // Removes every scope row, for all paid exhibitions.
        localDataSource.deleteAll()
    }

    /**
     * Save a paidExhibitionScope in the database
     *
     * @return Long insert result
     * */
    fun save(paidExhibitionScope: PaidExhibitionScope): Long {
        // Returns the DAO insert result.
        return localDataSource.insert(paidExhibitionScope)
    }

    /**
     * Get a paidExhibitionScopes depending on the paidExhibition UUID
     *
     * @param uuid paidExhibition UUID
     * @return List<PaidExhibitionScope>
     * */
    fun getScope(uuid: String): List<PaidExhibitionScope> {
        // Empty when the UUID has no scope rows.
        return localDataSource.getScope(uuid)
    }
}
