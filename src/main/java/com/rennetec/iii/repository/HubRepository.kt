/*
 * Downloads hub objective data for a visit and stores it locally as HubObjectiveDetail rows, and
 * reports whether a visit or module has capture elements flagged with a hub objective.
 * downloadHubInfo walks the visit's sections and modules, gathers product element ids for each
 * hub-enabled capture element, and hands them as a JSON array to captureInfo. captureInfo posts
 * the request, and on HTTP 200 reads the body's own code: 200 saves rows built from the response,
 * while 204 saves default-message rows built from the request. Every row is written one at a time
 * through saveHubDetail into the DAO.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.communication.remote.HubRemoteDataSource
import com.rennetec.iii.db.dao.HubDetailDAO
import com.rennetec.iii.db.model.HubObjectiveDetail
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.ui.utils.Utils
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

/**
 * Combines the remote data source and the local DAO; the capture element repository is not a
 * constructor parameter but is fetched from the Hilt singleton component during construction.
 */
class HubRepository @Inject constructor(
    private val hubRemoteDataSource: HubRemoteDataSource,
    private val localDataSource: HubDetailDAO
) : GenericRepository(Dispatchers.IO) {
    /**
     * Used by captureInfo and checkModuleHasHub, whereas downloadHubInfo and
     * checkVisitHubObjective use the CaptureElementRepository passed in as an argument.
     */
    private val captureElementRepository: CaptureElementRepository

    /**
     * Hilt entry point that lets init pull CaptureElementRepository out of the singleton
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun captureElementRepository(): CaptureElementRepository
    }

    /**
     * Runs during construction, so MainApplication.instance must already be available whenever a
     * HubRepository is created.
     */
    init {
        captureElementRepository = EntryPointAccessors.fromApplication<RepositoryDependencies>(
            MainApplication.instance, RepositoryDependencies::class.java
        ).captureElementRepository()
    }


    /**
     * Not a suspend function, so the DAO insert runs on whatever thread the caller is on; returns
     * the DAO's Long result unchanged.
     */
    fun saveHubDetail(hubDetail: HubObjectiveDetail): Long {
        return localDataSource.insert(hubDetail)
    }

    /**
     * JSONException can come from parsing the response body and from the strict getJSONObject,
     * getInt and getJSONArray calls below; nothing is caught here.
     */
    @Throws(IOException::class, JSONException::class)
    suspend fun captureInfo(
        projectId: Int,
        placeId: Int,
        lastRequest: String?,
        elTypes: JSONArray?,
        context: Context?
    ) {
        // Reassigned below so that a projectId sent back by the server overrides the argument for
        // every saved row.
        var projectId = projectId
        val `object` =
            JSONObject()
        `object`.put("language", Locale.getDefault().language)
        `object`.put("project_id", projectId)
        `object`.put("place_id", placeId)
        // With org.json, putting a null value removes the key, so a null lastRequest or elTypes is
        // left out of the request rather than sent as null.
        `object`.put("last_request", lastRequest)
        `object`.put("elements", elTypes)
        val response =
            hubRemoteDataSource.captureInfo(`object`.toString())
        // A null response or any status other than 200 returns silently without saving anything;
        // on 200 the body data is assumed to be present.
        if (response != null && response.statusResponse == 200) {
            var defaultMsg: String
            val extracted = JSONObject(response.data!!.string())
            // placeId and projectId from the response replace the arguments when present; both the
            // 200 and 204 branches use these values.
            val placeId = extracted.optInt("placeId", placeId)
            projectId = extracted.optInt("projectId", projectId)
            // A defaultMsg key in the response wins even if its value is empty; only when the key
            // is absent is the string resource read through context.
            defaultMsg = if (extracted.has("defaultMsg")) extracted.optString("defaultMsg", "") else Utils.getTextFromContext(context, R.string.hub_objectives_default_msg)
            // A missing code counts as 200; codes other than 200 and 204 save nothing.
            val code = extracted.optInt("code", 200)
            when (code) {
                200 -> {
                    // Example: elements [{id:5, txt:"a", info:[{prId:10, i:[…]}, {prId:11}],
                    // prIdsOut:[12]}] yields three rows for capture element 5: product 10 with the
                    // i array as hubData, product 11 with empty hubData, both with message "a",
                    // and product 12 with defaultMsg.
                    val dataElements = extracted.optJSONArray("elements")
                    var i = 0
                    if (dataElements != null) {
                        val dataSize = dataElements.length()
                        if (dataSize > 0) {
                            // The size check above is needed because a do-while runs its body once
                            // before testing, which would read index 0 of an empty array.
                            do {
                                val dataElement = dataElements.getJSONObject(i)
                                // An element without id falls back to capture element 1, looked up
                                // within the (possibly overridden) projectId.
                                val elementPackId = dataElement.optInt("id", 1)
                                val captureElement =
                                    captureElementRepository.getCaptureElement(elementPackId, projectId)
                                val detailTypeImp = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
                                val message = dataElement.optString("txt")
                                // Elements whose data type is not in allowedTypes are skipped
                                // entirely, including their prIdsOut entries.
                                if (HubObjectiveDetail.Companion.allowedTypes.contains(detailTypeImp)) {
                                    val rg = dataElement.optJSONArray("info")
                                    if (rg != null) {
                                        val rgSize = rg.length()
                                        if (rgSize > 0) {
                                            var counterInfo = 0
                                            do {
                                                val infoObject = rg.getJSONObject(counterInfo)
                                                // An info entry without prId is saved with productId
                                                // -1.
                                                val productId: Int = infoObject.optInt("prId", -1)
                                                val info = infoObject.optJSONArray("i")
                                                val hubDetailResult = HubObjectiveDetail()
                                                hubDetailResult.projectId = projectId
                                                hubDetailResult.productId = productId
                                                hubDetailResult.placeId = placeId
                                                // The 200 branch stores the enum's index, while the
                                                // 204 branch stores captureDataTypeId as returned by
                                                // the capture element.
                                                hubDetailResult.dataType = detailTypeImp.index
                                                hubDetailResult.captureElementId = captureElement.captureElementId
                                                hubDetailResult.originalMessage = message
                                                hubDetailResult.hubData = info?.toString() ?: ""
                                                // Every row saved by captureInfo gets hubObjectiveId
                                                // -1 and isValid true.
                                                hubDetailResult.hubObjectiveId = -1
                                                hubDetailResult.isValid = true
                                                saveHubDetail(hubDetailResult)
                                                counterInfo++
                                            } while (counterInfo < rgSize)
                                        }
                                    }
                                    // Each integer in prIdsOut becomes its own row carrying
                                    // defaultMsg and empty hubData instead of the element's txt.
                                    val inval = dataElement.optJSONArray("prIdsOut")
                                    if (inval != null) {
                                        val invalSize = inval.length()
                                        if (invalSize > 0) {
                                            var counterInval = 0
                                            do {
                                                val productIdInval = inval.getInt(counterInval)
                                                val hubDetailResult = HubObjectiveDetail()
                                                hubDetailResult.projectId = projectId
                                                hubDetailResult.productId = productIdInval
                                                hubDetailResult.placeId = placeId
                                                hubDetailResult.dataType = detailTypeImp.index
                                                hubDetailResult.captureElementId = captureElement.captureElementId
                                                hubDetailResult.originalMessage = defaultMsg
                                                hubDetailResult.hubData = ""
                                                hubDetailResult.hubObjectiveId = -1
                                                hubDetailResult.isValid = true
                                                saveHubDetail(hubDetailResult)
                                                counterInval++
                                            } while (counterInval < invalSize)
                                        }
                                    }
                                }
                                i++
                            } while (i < dataSize)
                        }
                    }
                }

                // Builds rows from the request's elTypes, not from the response, so the same JSON
                // built by downloadHubInfo is read back here; each entry must contain
                // capture_element_id and products or getInt and getJSONArray throw. No
                // allowedTypes filter is applied in this branch.
                204 -> {
                    if (elTypes != null) {

                        val dataSize = elTypes.length()
                        if (dataSize > 0) {
                            var i = 0
                            do {
                                val element = elTypes.getJSONObject(i)
                                val captureElementId = element.getInt("capture_element_id")
                                val captureElement = captureElementRepository.getCaptureElement(captureElementId, projectId)
                                val captureDataTypeId = captureElement.captureDataTypeId
                                val productIdsArray = element.getJSONArray("products")
                                if (productIdsArray != null) {
                                    val productIdSize = productIdsArray.length()
                                    if (productIdSize > 0) {
                                        var counterProducts = 0
                                        do {
                                            val productId = productIdsArray.getInt(counterProducts)
                                            val hubDetailResult = HubObjectiveDetail()
                                            hubDetailResult.projectId = projectId
                                            hubDetailResult.productId = productId
                                            hubDetailResult.placeId = placeId
                                            hubDetailResult.dataType = captureDataTypeId
                                            hubDetailResult.captureElementId = captureElement.captureElementId
                                            hubDetailResult.originalMessage = defaultMsg
                                            hubDetailResult.hubData = ""
                                            hubDetailResult.hubObjectiveId = -1
                                            hubDetailResult.isValid = true
                                            saveHubDetail(hubDetailResult)
                                            // Logs every row saved by the 204 branch.
                                            Log.i("hub", "Result: $hubDetailResult")
                                            counterProducts++
                                        } while (counterProducts < productIdSize)
                                    }
                                }
                                i++
                            } while (i < dataSize)
                        }
                    }
                }
            }
        }

    }

    /**
     * Pure delegation to the DAO lookup keyed by project, place, product, data type and capture
     * element; the result is nullable.
     */
    fun getInfoDetail(
        projectId: Int,
        placeId: Int,
        productId: Int,
        dataTypeId: Int,
        captureElementId: Int
    ): HubObjectiveDetail? {
        return localDataSource.getInfoDetail(
            projectId,
            placeId,
            productId,
            dataTypeId,
            captureElementId
        )
    }

    /**
     * Requires the visit route to have a role and a place; the non-null assertions throw if either
     * is missing.
     */
    @Throws(IOException::class, JSONException::class)
    suspend fun downloadHubInfo(
        context: Context?,
        sectionRepository: SectionRepository,
        fVisitRepository: FVisitRepository,
        captureElementRepository: CaptureElementRepository,
        fVisitId: Int,
        captureProductScopeRepository: CaptureProductScopeRepository,
        onCompletion: () -> Unit
    ) {

        val visitRoute = fVisitRepository.getVisitRoute(fVisitId)
        val projectId = visitRoute.role!!.projectId
        val profileId = visitRoute.role!!.profileId
        val workingDate = visitRoute.fVisit.workingDate
        val format = visitRoute.place!!.format
        val fVisitPivotId = visitRoute.fVisit.fVisitPivotId
        val placeId = visitRoute.place!!.id
        val fVisit = visitRoute.fVisit
        // Sections are queried with the same visit parameters that checkVisitHubObjective uses, so
        // both methods see the same modules.
        val baseSections =
            sectionRepository.sectionWithModulesQuery(
                projectId,
                profileId,
                workingDate,
                format,
                fVisitPivotId,
                placeId,
                fVisit
            )

        // Maps capture element id to product element ids; an element reached through several
        // modules accumulates ids from each, and duplicates are removed when the JSON is built.
        val elementTypes = HashMap<Int, ArrayList<Int>>()
        for (baseSection in baseSections) {
            val modules = sectionRepository.filterModulesToVisit(
                baseSection, workingDate, placeId, format, fVisitPivotId, profileId = visitRoute.role!!.profileId
            )
            for (module in modules) {
                val versionId = module.captureModule.captureModuleVersion
                val captureElements = captureElementRepository.getAllCaptureElements(visitRoute.role!!.projectId, versionId)
                val elements = captureElements.filter { it.hasHubObjective }
                for (element in elements) {
                    val scopes = captureProductScopeRepository.findAllByCaptureElement(element.captureElementId, element.projectId, element.productOptionId)
                    var types: List<Int> = scopes.map { it.productElementId }

                    try {
                        // An element with no product scopes is still requested, with the single
                        // product id -1.
                        if (types.isEmpty()) types = arrayListOf(-1)
                        val key = element.captureElementId
                        // The first module that has this element stores its list and later ones
                        // append; any exception is logged and only that element's ids are lost.
                        if (elementTypes[key] != null) elementTypes[key]?.addAll(types) else elementTypes[key] = types as ArrayList<Int>
                    } catch (e: Exception) {
                        Log.e("hub", "Error making types -> $e")
                    }
                }
            }
        }

        // Example: key 7 with ids [3, 3, -1] becomes {"capture_element_id":7, "products":[3,-1]};
        // this is the elTypes shape the 204 branch of captureInfo reads.
        val elements = JSONArray()
        for (key in elementTypes.keys) {
            val element = JSONObject()
            element.put("capture_element_id", key)
            val types = elementTypes[key]
            val typesArray = (types!!).distinct()
            element.put("products", JSONArray(typesArray))
            elements.put(element)
        }

        // Passes a fixed string as lastRequest, so this call does not depend on any earlier
        // request.
        captureInfo(projectId,
            placeId,
            "00000000000000",
            elements,
            context)

        // Reached only when captureInfo returns normally, which includes the silent return on a
        // failed status; an exception skips the callback.
        onCompletion()
    }

    /**
     * Same section and module traversal as downloadHubInfo, but only checks for hub-objective
     * elements; it keeps looping after the first match and returns true if any module had at least
     * one.
     */
    suspend fun checkVisitHubObjective(fVisitId: Int, sectionRepository : SectionRepository, fVisitRepository : FVisitRepository, captureElementRepository: CaptureElementRepository) : Boolean {
        val visitRoute = fVisitRepository.getVisitRoute(fVisitId)
        val projectId = visitRoute.role!!.projectId
        val profileId = visitRoute.role!!.profileId
        val workingDate = visitRoute.fVisit.workingDate
        val format = visitRoute.place!!.format
        val fVisitPivotId = visitRoute.fVisit.fVisitPivotId
        val placeId = visitRoute.place!!.id
        val fVisit = visitRoute.fVisit

        // Check if any module of the visit has a capture element with a hub objective.
        val baseSections = sectionRepository.sectionWithModulesQuery(
            projectId,
            profileId,
            workingDate,
            format,
            fVisitPivotId,
            placeId,
            fVisit
        )

        var hasHubObjective = false
        for (baseSection in baseSections) {
            val modules =
                sectionRepository.filterModulesToVisit(
                    baseSection,
                    workingDate,
                    placeId,
                    format,
                    fVisitPivotId,
                    profileId = visitRoute.role!!.profileId
                )
            for (module in modules) {
                val versionId =
                    module.captureModule.captureModuleVersion
                val captureElements =
                    captureElementRepository.getAllCaptureElements(visitRoute.role!!.projectId, versionId)

                val elements = captureElements.filter { it.hasHubObjective }
                if (elements.isNotEmpty()) {
                    hasHubObjective = true
                }
            }
        }
        return hasHubObjective
    }


    /**
     * Uses the injected capture element repository; returns true when at least one capture element
     * of this module version has hasHubObjective set.
     */
    fun checkModuleHasHub(moduleVersionId: Int, projectId: Int) : Boolean {
        val captureElements =
            captureElementRepository.getAllCaptureElements(projectId, moduleVersionId)

        val elements = captureElements.filter { it.hasHubObjective }
        if (elements.isNotEmpty()) {
            return true
        }

        return false
    }
}
