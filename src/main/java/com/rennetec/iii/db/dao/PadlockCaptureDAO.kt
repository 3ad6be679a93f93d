/*
 * Room reads of PadlockCapture rows at three widths: all rows of a plan, the rows of one module
 * version in it, or the single row for a placement. A full clear is also offered.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.PadlockCapture

@Dao
interface PadlockCaptureDAO : BaseDao<PadlockCapture> {

    @Query("DELETE FROM PadlockCapture")
    fun deleteAll()

    /**
     * Needs all four keys: captureModuleVersionId is compared with moduleVersionId and
     * captureElementId with placementId.
     */
    @Query("SELECT * FROM PadlockCapture WHERE projectId = :projectId AND capturePlanId = :capturePlanId AND moduleVersionId = :captureModuleVersionId AND placementId = :captureElementId")
    fun getPadlockCapture(projectId: Int, capturePlanId: Int, captureModuleVersionId: Int, captureElementId: Int) : PadlockCapture

    /**
     * Returns every placement of the module; empty when there are none.
     */
    @Query("SELECT * FROM PadlockCapture WHERE projectId = :projectId AND capturePlanId = :capturePlanId AND moduleVersionId = :moduleVersionId")
    fun getPadlockCapturesByModule(projectId: Int, capturePlanId: Int, moduleVersionId: Int) : List<PadlockCapture>

    /**
     * Widest read: every row of the plan in the project, across all module versions.
     */
    @Query("SELECT * FROM PadlockCapture WHERE projectId = :projectId AND capturePlanId = :capturePlanId")
    fun getPadlockCapturesByPlan(projectId: Int, capturePlanId: Int) : List<PadlockCapture>

}
