/*
 * Declares no queries of its own, so FrequencyParameters access comes only from BaseDao.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import com.rennetec.iii.db.model.FrequencyParameters

@Dao
interface FrequencyParametersDAO : BaseDao<FrequencyParameters> {
}
