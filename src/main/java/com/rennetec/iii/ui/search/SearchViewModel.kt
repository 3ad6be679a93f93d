/*
 * Searches a server for capture modules, capture plans and products, and imports downloaded
 * product data into the local database. Each public method starts a coroutine in viewModelScope
 * whose body is a separate closure object. Each closure is handed this ViewModel, which exposes
 * its repositories and parsing and import helpers as internal members. Results reach the UI
 * through LiveData: state pairs a dialog action with a payload, and three lists hold search
 * results. The module and plan searches share one Job field for cancelling, while the product
 * searches and missing-product downloads return their Job to the caller.
 */
package com.rennetec.iii.ui.search

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.dto.DtoSearchModules
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.SearchCaptureModule
import com.rennetec.iii.db.model.SearchCapturePlan
import com.rennetec.iii.db.model.product.Category
import com.rennetec.iii.db.model.product.DBrand
import com.rennetec.iii.db.model.product.DBrandCategory
import com.rennetec.iii.db.model.product.DBrandSegment
import com.rennetec.iii.db.model.product.DManufacturerCategory
import com.rennetec.iii.db.model.product.DManufacturerSegment
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.db.model.product.DSegment
import com.rennetec.iii.db.model.product.DSubCategory
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.repository.AttachmentRepository
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.CapturePlanRepository
import com.rennetec.iii.repository.CaptureRepository
import com.rennetec.iii.repository.CategoryRepository
import com.rennetec.iii.repository.DBrandCategoryRepository
import com.rennetec.iii.repository.DBrandRepository
import com.rennetec.iii.repository.DBrandSegmentRepository
import com.rennetec.iii.repository.DManufacturerCategoryRepository
import com.rennetec.iii.repository.DManufacturerSegmentRepository
import com.rennetec.iii.repository.DProductRepository
import com.rennetec.iii.repository.DSegmentRepository
import com.rennetec.iii.repository.DSubCategoryRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.ImageRecognitionFurnitureRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.SectionRepository
import com.rennetec.iii.repository.VisionCategoryRepository
import com.rennetec.iii.utilities.FileUtilities
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.UUID
import javax.inject.Inject

/**
 * Most constructor dependencies are internal rather than private so that the closure classes in
 * the same module can reach them through the ViewModel instance.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    internal val captureElementRepository: CaptureElementRepository,
    internal val dProductRepository: DProductRepository,
    internal val factElementReportDetailRepository: FactElementReportDetailRepository,
    private val fieldDatabase: FieldDatabase,
    internal val dBrandCategoryRepository: DBrandCategoryRepository,
    internal val dManufacturerCategoryRepository: DManufacturerCategoryRepository,
    internal val categoryRepository: CategoryRepository,
    internal val dSubCategoryRepository: DSubCategoryRepository,
    internal val dSegmentRepository: DSegmentRepository,
    internal val dBrandSegmentRepository: DBrandSegmentRepository,
    internal val dManufacturerSegmentRepository: DManufacturerSegmentRepository,
    internal val dBrandRepository: DBrandRepository,
    private val dVisionCategoryRepository: VisionCategoryRepository,
    internal val furnitureRepository: ImageRecognitionFurnitureRepository,
    private val factElementReportRepository: FactElementReportRepository,
    internal val attachmentRepository: AttachmentRepository,
    internal val captureRepository: CaptureRepository,
    internal val factModuleReportRepository: FactModuleReportRepository,
    private val roleRepository: RoleRepository,
    internal val sectionRepository: SectionRepository,
    internal val capturePlanRepository: CapturePlanRepository,
    internal val fVisitRepository: FVisitRepository
) : ViewModel() {
    /**
     * Internal so the closures can post to it; the Any? half of the pair carries whatever payload
     * goes with the action, so readers must cast it based on that action.
     */
    internal val _state = MutableLiveData<Resource<Pair<SearchDialogFragment.Actions, Any?>>>()
    val state: LiveData<Resource<Pair<SearchDialogFragment.Actions, Any?>>> get() = _state

    /**
     * Each list below is exposed read-only through a getter that returns the same MutableLiveData,
     * so observers see every value posted to the backing field.
     */
    internal val _searchCaptureModules = MutableLiveData<List<SearchCaptureModule>>()
    val searchCaptureModules : LiveData<List<SearchCaptureModule>> get() = _searchCaptureModules;

    internal val _searchCapturePlans = MutableLiveData<List<SearchCapturePlan>>()
    val searchCapturePlans : LiveData<List<SearchCapturePlan>> get() = _searchCapturePlans;

    internal val _searchProducts = MutableLiveData<List<SearchProduct>>()
    val searchProducts : LiveData<List<SearchProduct>> get() = _searchProducts;

    /**
     * Holds the Job of the latest searchModules or searchCapturePlans call. Each call overwrites
     * it without cancelling the earlier Job, so cancelSearchJob reaches only the most recent
     * search.
     */
    private var searchCaptureOnServerJOB: Job? = null

    /**
     * Does nothing when no search has been started, because of the safe call.
     */
    fun cancelSearchJob() {
        searchCaptureOnServerJOB?.cancel()
    }

    /**
     * Runs the module search on Dispatchers.IO. The closure receives the term and the project,
     * format, role, place and visit ids, and the Job is kept for cancelSearchJob.
     */
    fun searchModules(
        context: Context,
        fVisitId: Int,
        searchTerm: String,
        projectId: Int,
        formatId: Int,
        roleId: Int,
        placeId: Int,
        capturePlanId: Int,
        date:Int,
        fVisitPivotId: Int
    ) {

        searchCaptureOnServerJOB = viewModelScope.launch(
            Dispatchers.IO,
            block = SearchViewModelSearchModulesClosure(
                this,
                context,
                searchTerm,
                projectId,
                formatId,
                roleId,
                placeId,
                fVisitId
            )
        )
    }

    /**
     * Reads the body as a string, which consumes the ResponseBody, so it can be parsed only once.
     * Gson then maps the JSON onto DtoSearchModules.
     */
    internal fun processSearchModulesResponse(context: Context, response: Resource<ResponseBody>): DtoSearchModules {
        val json = response.data?.string()
        val stateModules = Gson().fromJson(json, DtoSearchModules::class.java)

        return stateModules
    }

    /**
     * Downloads one module on Dispatchers.IO. The Job is neither stored nor returned, so
     * cancelSearchJob does not stop it.
     */
    fun downloadAndProcessCaptureModule(
        context: Context,
        roleId: Int,
        moduleId: Int,
        capturePlanId: Int,
        projectId: Int,
        fVisitPivotId: Int
    ) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = SearchViewModelDownloadAndProcessCaptureModuleClosure(
                context,
                this,
                fVisitPivotId,
                projectId,
                roleId,
                moduleId,
                capturePlanId
            )
        )
    }

    /**
     * Same pattern as searchModules: the plan search runs on Dispatchers.IO and replaces the
     * shared search Job.
     */
    fun searchCapturePlans(
        searchTerm: String,
        projectId: Int,
        formatId: Int,
        roleId: Int,
        placeId: Int,
        context: Context,
        fVisitId: Int
    ) {
        searchCaptureOnServerJOB = viewModelScope.launch(
            Dispatchers.IO,
            block = SearchViewModelSearchCapturePlansClosure(
                this,
                context,
                searchTerm,
                projectId,
                formatId,
                roleId,
                placeId,
                fVisitId
            )
        )
    }

    /**
     * Like downloadAndProcessCaptureModule, this fire-and-forget Job is not tracked here.
     */
    fun downloadAndProcessCapturePlan(
        context: Context,
        roleId: Int,
        capturePlanId: Int,
        placeId: Int,
        projectId: Int,
        fVisitId: Int,
    ) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = SearchViewModelDownloadAndProcessCapturePlanClosure(
                this,
                context,
                projectId,
                roleId,
                capturePlanId,
                placeId,
                fVisitId
            )
        )
    }

    /**
     * No dispatcher is given, so the closure starts on viewModelScope's default,
     * Dispatchers.Main.immediate. The returned Job lets the caller cancel that particular search.
     */
    fun searchProducts(
        context: Context,
        projectId: Int,
        captureElementId: Int,
        factElementReportId: Int,
        searchTerm: String
    ): Job {
        return viewModelScope.launch(
            block = SearchViewModelSearchProductsClosure(
                this,
                context,
                captureElementId,
                factElementReportId,
                searchTerm,
                projectId
            )
        )
    }

    /**
     * Throws if the resource has no data. A missing listProducts array yields an empty list.
     * Entries without "id" are skipped, while getString throws JSONException when an entry with an
     * id lacks title or subtitle. Example: listProducts
     * [{"id":5,"title":"A","subtitle":"B"},{"name":"x"}] gives one SearchProduct(productId 5,
     * productDsc "A", subtitle "B").
     */
    internal fun processProductSearchResponse(response: Resource<ResponseBody>): List<SearchProduct> {
        val jsonObject = JSONObject(response.data!!.string())

        val list = mutableListOf<SearchProduct>()

        val listProductsJsonArray = jsonObject.optJSONArray("listProducts")

        listProductsJsonArray?.apply {
            if (length() > 0) {
                repeat(length()) { index ->
                    val productJson = getJSONObject(index)

                    // has("id") is the only field check, so the id decides whether an entry counts
                    // as a product.
                    if (productJson.has("id")) {
                        val productId = productJson.getInt("id")
                        val title = productJson.getString("title")
                        val subtitle = productJson.getString("subtitle")

                        list.add(
                            SearchProduct(
                                productId = productId,
                                productDsc = title,
                                subtitle = subtitle
                            )
                        )
                    }
                }
            }
        }

        return list
    }

    /**
     * Runs on Dispatchers.IO and returns its Job. The closure gets the role, product option,
     * product element, fact element report and project ids.
     */
    fun downloadAndProcessMissingProduct(
        context: Context,
        roleId: Int,
        productOption: Int,
        productElementIt: Int,
        factElementReportId: Int,
        projectId: Int
    ): Job {
        return viewModelScope.launch(
            Dispatchers.IO,
            block = SearchViewModelDownloadAndProcessMissingProductClosure(
                this,
                context,
                roleId,
                productOption,
                productElementIt,
                factElementReportId,
                projectId
            )
        )
    }

    /**
     * Returns false when there is no body or when the repository returns null. Otherwise the
     * body's "url" value goes to dProductRepository.downloadProductFiles; getString throws if
     * "url" is absent.
     */
    internal suspend fun downloadProductFiles(response: ResponseBody?): Boolean {
        return response?.let {
            val jsonObject = JSONObject(response.string())

            val url = jsonObject.getString("url")

            dProductRepository.downloadProductFiles(url) ?: false
        } ?: false
    }

    // Unpacks metrics.zip and imports the product and attachment files in one transaction
    internal fun processProductFiles(context: Context): Boolean {
        // Unpacks filesDir/zipfiles/metrics.zip. A null result returns false before anything
        // touches the database.
        val filePaths = FileUtilities.unpackZip(context.filesDir.absolutePath + "/zipfiles", "metrics.zip")
            ?: return false

        // Both patterns use containsMatchIn on the full path, so matching only needs the word
        // followed somewhere later by ".txt". For example, ".../zipfiles/product_3.txt" goes to
        // productFiles.
        val productRegx = Regex(".+product+(.|)+\\.txt")
        val productAttachmentRegx = Regex(".+attachment+(.|)+\\.txt")

        val productFiles = ArrayList<String>()
        val attachments = ArrayList<String>()

        filePaths.forEach { path ->
            when {
                // The product test runs first, so a path matching both patterns is treated only as
                // a product file. Paths matching neither are ignored.
                productRegx.containsMatchIn(path) -> productFiles.add(path)
                productAttachmentRegx.containsMatchIn(path) -> attachments.add(path)
                else -> {}
            }
        }

        // Starts true, so an archive with no matching files still counts as fully processed.
        var allFileProcessed = true

        try {
            // Room's runInTransaction commits when the block returns and rolls back if it throws.
            // A processJsonFile call that returns false only clears the flag, so whatever it wrote
            // is still committed.
            fieldDatabase.runInTransaction {
                productFiles.forEach { file ->
                    val fileName = file.split("/").last()
                    // Every product file is passed ten times to
                    // dProductRepository.processJsonFile, once per entity type given as an empty
                    // instance with its own callback closure. All ten calls run before their
                    // results are combined, so a false from one does not skip the rest.
                    val fileProcessed_1 = dProductRepository.processJsonFile(file, fileName, DProduct(), SearchViewModelProcessProductFilesDProductsProcessedClosure1x2x1x1(this))
                    val fileProcessed_2 = dProductRepository.processJsonFile(file, fileName, DBrandCategory(), SearchViewModelProcessProductFilesDBrandCategoryProcessedClosure1x2x1x1(this))
                    val fileProcessed_3 = dProductRepository.processJsonFile(file, fileName, DManufacturerCategory(), SearchViewModelProcessProductFilesDManufacturerCategoryProcessedClosure1x2x1x1(this))
                    val fileProcessed_4 = dProductRepository.processJsonFile(file, fileName, Category(), SearchViewModelProcessProductFilesCategoryProcessedClosure1x2x1x1(this))
                    val fileProcessed_5 = dProductRepository.processJsonFile(file, fileName, DSubCategory(), SearchViewModelProcessProductFilesDSubCategoryProcessedClosure1x2x1x1(this))
                    val fileProcessed_6 = dProductRepository.processJsonFile(file, fileName, DSegment(), SearchViewModelProcessProductFilesDSegmentProcessedClosure1x2x1x1(this))
                    val fileProcessed_7 = dProductRepository.processJsonFile(file, fileName, DBrandSegment(), SearchViewModelProcessProductFilesDBrandSegmentProcessedClosure1x2x1x1(this))
                    val fileProcessed_8 = dProductRepository.processJsonFile(file, fileName, DManufacturerSegment(), SearchViewModelProcessProductFilesDManufacturerSegmentProcessedClosure1x2x1x1(this))
                    val fileProcessed_9 = dProductRepository.processJsonFile(file, fileName, DBrand(), SearchViewModelProcessProductFilesDBrandProcessedClosure1x2x1x1(this))
                    val fileProcessed_10 = dProductRepository.processJsonFile(file, fileName, ImageRecognitionFurniture(), SearchViewModelProcessProductFilesFurnitureClosure1x2x1x1(this))

                    // This combines with the flag, so a failure in any product file makes the
                    // whole result false.
                    allFileProcessed = allFileProcessed && fileProcessed_1 &&
                        fileProcessed_2 && fileProcessed_3 &&
                        fileProcessed_4 && fileProcessed_5 && fileProcessed_6 && fileProcessed_7 &&
                        fileProcessed_8 && fileProcessed_9 && fileProcessed_10
                }

                // Attachments are processed only after every product file, inside the same
                // transaction.
                attachments.forEach { attachmentPath ->
                    val fileName = attachmentPath.split("/").last()
                    // The empty Attachment and the closure work the same way as in the product
                    // loop, but through attachmentRepository.
                    val fileProcessed = attachmentRepository.processJsonFile(attachmentPath, fileName, Attachment(), SearchViewModelProcessProductFilesClosure1x2x2x1(this))

                    // Like the product loop, this step combines with the flag, so one failed
                    // attachment makes the whole result false.
                    allFileProcessed = fileProcessed && allFileProcessed
                }
            }
        } catch (e: Exception) {
            // Any exception inside the transaction, after Room's rollback, or in the path handling
            // above lands here and reports failure instead of propagating.
            allFileProcessed = false
        }

        return allFileProcessed
    }

    // Multimetrics elements recurse into the facts of their child elements
    internal suspend fun createMissingProductFact(
        factElementReportId: Int,
        productElementId: Int,
        projectId: Int
    ) {
        // The non-null assertion throws if no fact element report exists for this id. The holder
        // provides both the report and its capture element.
        val factCaptureHolder = factElementReportRepository.getFactElementReportById(factElementReportId)!!
        val factElementReports = factCaptureHolder.factElementReport
        val captureElement = factCaptureHolder.captureElementWithData.captureElement

        when {
            // A MULTIMETRICS element writes no detail itself. It finds its child elements by
            // project, module version and owner element id, then recurses into each child's report
            // within the same fModuleReportId. Children of other types reach the else branch and
            // save one detail each, while nested MULTIMETRICS children recurse again. With no
            // children, only the count is logged.
            captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index -> {

                val captureElementsInside = captureElementRepository.getAllCaptureElement(
                    projectId = captureElement.projectId,
                    moduleId = captureElement.captureModuleVersionId,
                    ownerElementId = captureElement.captureElementId
                )

                captureElementsInside.forEach { ownerElement ->
                    val factElementReport = factElementReportRepository.getFactElementReportByCaptureElementId(
                        ownerElement.captureElementId,
                        factElementReports.fModuleReportId
                    )

                    // Throws if a child element has no report under the parent's fModuleReportId.
                    createMissingProductFact(factElementReport!!.fElementReportId, productElementId, projectId)

                    Log.e("ownerElement", factElementReport.toString())
                }

                Log.e("ownerElement", captureElementsInside.size.toString())
            }
            else -> {
                val ownerElement = captureElementRepository.getCaptureElement(
                    captureElement.parentElementId,
                    projectId
                )

                Log.e("ownerElement", "in else")

                // Copies the visit UUID, report id, plan and reported flags, and project id from
                // the report. productOptionId comes from the capture element, and isValid and
                // isProductOutOfScope are fixed values. A fresh random UUID is generated each
                // time, so repeated calls produce distinct details.
                val factElementReportDetail = FactElementReportDetail()
                factElementReportDetail.apply {
                    uuid = UUID.randomUUID().toString()
                    visitUUID = factElementReports.visitUUID
                    this.productElementId = productElementId
                    productOptionId = captureElement.productOptionId
                    fElementReportId = factElementReports.fElementReportId
                    isInPlan = factElementReports.isInPlan
                    isReported = factElementReports.isReported
                    this.projectId = factElementReports.projectId
                    isValid = -1
                    isProductOutOfScope = 1
                }

                factElementReportDetailRepository.saveFacElementReportDetail(factElementReportDetail)
            }
        }
    }

    /**
     * Clamps negative ids to 0 and leaves others unchanged. For example, -1 gives 0, 0 gives 0 and
     * 12 gives 12.
     */
    internal fun checkFvisitPivot(fVisitPivotId: Int): Int {
        return if (fVisitPivotId < 0) 0 else fVisitPivotId
    }
}
