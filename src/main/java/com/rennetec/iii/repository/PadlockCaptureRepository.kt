package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.PadlockCaptureDAO
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.PadlockCapture
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.CaptureConditionType
import com.rennetec.iii.enums.CaptureDataType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * PadlockCapture repository to simplify DAO usage
 *
 * @property localDataSource PadlockCaptureDAO dao
 * @usage padlockCaptureRepository.save(padlockCapture)
 * @usage padlockCaptureRepository.getPadlockCapturesByPlan(projectId, capturePlanId)
 *
 * */
class PadlockCaptureRepository @Inject constructor(
    private val localDataSource: PadlockCaptureDAO
) : GenericRepository(Dispatchers.IO) {

    /**
     * Delete all padlockCaptures from the database
     * */
    fun deleteAll() {
        // Removes every padlock capture, across all projects and plans.
        localDataSource.deleteAll()
    }

    /**
     * Save a padlockCapture in the database
     *
     * @return Long insert result
     * */
    fun save(padlockCapture: PadlockCapture): Long {
        // Returns the insert result from the DAO; savePadlockCapture does the same.
        return localDataSource.insert(padlockCapture)
    }

    /**
     * Get a padlockCapture depending on the PadlockCapture project, capturePlan, captureModule and captureElementId
     *
     * @param projectId connected to the padlockCapture
     * @param capturePlanId connected to the padlockCapture
     * @param captureModuleVersionId connected to the padlockCapture
     * @param captureElementId connected to the padlockCapture
     * @return PadlockCapture
     * */
    fun getPadlockCapture(
        projectId: Int,
        capturePlanId: Int,
        captureModuleVersionId: Int,
        captureElementId: Int
    ): PadlockCapture? {
        // Null when no capture matches all four ids.
        return localDataSource.getPadlockCapture(projectId, capturePlanId, captureModuleVersionId, captureElementId)
    }

    /**
     * Get PadlockCapture connected to a capturePlan
     *
     * @param projectId connected to the padlockCapture
     * @param capturePlanId connected to the padlockCapture
     *
     * @return List<PadlockCapture>
     * */
    fun getPadlockCapturesByPlan(projectId: Int, capturePlanId: Int): List<PadlockCapture>? {
        // The result may be null as well as empty; callers must handle both.
        return localDataSource.getPadlockCapturesByPlan(projectId, capturePlanId)
    }

    /**
     * Get PadlockCapture connected to a capture module
     *
     * @param projectId connected to the padlockCapture
     * @param capturePlanId connected to the padlockCapture
     * @param moduleVersionId connected to the padlockCapture
     *
     * @return List<PadlockCapture>
     * */
    fun getPadlockCapturesByModule(projectId: Int, capturePlanId: Int, moduleVersionId: Int): List<PadlockCapture> {
        // Every capture of the module, in padlock order; empty when there is none.
        return localDataSource.getPadlockCapturesByModule(projectId, capturePlanId, moduleVersionId)
    }

    /**
     * Save a padlockCapture in database
     *
     * @param padlockCapture PadlockCapture padlockCapture
     * */
    fun savePadlockCapture(padlockCapture: PadlockCapture): Long {
        // Same as save, kept as a second entry point with the same behaviour.
        return localDataSource.insert(padlockCapture)
    }

    /**
     * Open padlockCapture screen or not, depending on conditions
     *
     * @param padlockCapture PadlockCapture padlockCapture
     * @param parentDetailToCheck parent detail to check
     * @param parentDetailsFact detail list to check
     * @param typeDataTypeParent data type
     * @param captureProductScope capture product scope to check if some products were captured
     * @param factParentCaptureHolder fact parent capture holder to check
     * @param isMetric if is metric
     *
     * @return boolean open screen or not
     * */
    fun openPadlockCapture(
        padlockCapture: PadlockCapture,
        parentDetailToCheck: FactElementReportDetail?,
        parentDetailsFact: ArrayList<FactElementReportDetail>,
        typeDataTypeParent: CaptureDataType,
        captureProductScope: CaptureProductScope?,
        factParentCaptureHolder: FactElementReport.FactCaptureHolder,
        isMetric: Boolean
    ): Boolean {
        // A malformed jsonConditions string throws JSONException here rather than returning false.
        var jsonConditions = JSONObject(padlockCapture.jsonConditions)
        // Conditions may be wrapped in a "json_condition" object; both the wrapped and bare forms
        // are accepted.
        if (jsonConditions.has("json_condition")) {
            jsonConditions = jsonConditions.getJSONObject("json_condition")
        }
        val returnValues = CaptureConditionType.evaluateCondition(
            jsonConditions,
            parentDetailToCheck,
            parentDetailsFact,
            typeDataTypeParent,
            captureProductScope,
            factParentCaptureHolder,
            isMetric
        )
        // Only the verified flag is used; any other data from the evaluation is dropped.
        return returnValues.conditionVerified
    }

    /**
     * Get if has padlockCapture depending on the sectionWithModule element capturePlanId
     *
     * @param sectionWithModules List<Section.SectionWithModules> list to get padlockCaptures
     * @return Boolean
     * */
    fun hasPadlockCaptures(sectionWithModules: List<Section.SectionWithModules>) =
        (getPadlockCaptures(sectionWithModules)?.size ?: 0) > 0

    /**
     * Get padlockCaptures depending on the sectionWithModule element capturePlanId
     *
     * @param sectionWithModules List<Section.SectionWithModules> list to get padlockCaptures
     * @return List<PadlockCapture>?
     * */
    fun getPadlockCaptures(sectionWithModules: List<Section.SectionWithModules>): List<PadlockCapture>? {
        // Only the first section with a positive capturePlanId is used; captures of later plans
        // are ignored, and null is returned when no section has a plan.
        return sectionWithModules.find { it.section.capturePlanId > 0 }
            ?.let { getPadlockCapturesByPlan(it.section.projectId, it.section.capturePlanId) }
            ?.sortedBy {
                // Sorted ascending by padlockOrder so callers see padlocks in their configured
                // order.
                it.padlockOrder
            }
    }
}
