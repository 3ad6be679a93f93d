/*
 * Wraps the answer catalog option DAO for saves and delete-all. It also maps a satisfaction rating
 * to a display string resource.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.R
import com.rennetec.iii.db.dao.AnswerCatalogOptionDAO
import com.rennetec.iii.db.model.AnswerCatalogOption
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class AnswerCatalogOptionRepository @Inject constructor(private val localDataSource: AnswerCatalogOptionDAO) : GenericRepository(
        Dispatchers.Main
) {
    fun save(answerCatalogOption: AnswerCatalogOption): Long{
        return localDataSource.insert(answerCatalogOption)
    }

    fun deleteAll(){
        localDataSource.deleteAll()
    }

    /**
     * Ratings 1 to 5 map to string ids from very bad to very good, so 3 gives the Soso string. Any
     * other value returns -1, which is not a resource id, so callers must check for it before
     * lookup.
     */
    fun getTextFromElementOrderToSatisfaction(elementOrder: Int): Int {
        return when(elementOrder){
            1 -> R.string.capture_element_satisfaction_very_bad
            2 -> R.string.capture_element_satisfaction_bad
            3 -> R.string.capture_element_satisfaction_Soso
            4 -> R.string.capture_element_satisfaction_good
            5 -> R.string.capture_element_satisfaction_very_good
            else -> -1
        }
    }
}
