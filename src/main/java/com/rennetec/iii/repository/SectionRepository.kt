/*
 * Assembles the sections and capture modules shown during a visit, and keeps a local folder of
 * section images. Plain reads and writes go straight to the SectionDAO. Visit assembly combines
 * DAO queries with focus tasks, created focus tasks, module scopes, padlock captures and trigger
 * details, all taken from repositories obtained in init. Focus tasks are grouped by tag into
 * in-memory sections, merged with any plan sections passed in, sorted, and then have parent
 * prefixes trimmed from their descriptions. Downloading images first ensures the folder exists,
 * then empties it and Glide's disk cache, then asks Glide to load each section's one or two image
 * URLs.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.db.dao.SectionDAO
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.ModuleScopeType
import com.rennetec.iii.db.model.ModuleSection
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.CaptureTermType
import com.rennetec.iii.enums.Features
import com.rennetec.iii.utilities.FieldLog
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take

/**
 * Only the DAO and the data-usage repository come through the constructor. Every other
 * collaborator is pulled from the application's Hilt graph in init.
 */
class SectionRepository @Inject constructor(
    internal val localDataSource: SectionDAO,
    internal val monitorDataUsageRepository: MonitorDataUsageRepository
) : GenericRepository(Dispatchers.Main) {

    /**
     * This field and the nine after it are assigned once, in init, from the entry point rather
     * than injected.
     */
    private val fVisitRepository: FVisitRepository
    internal val factModuleReportRepository: FactModuleReportRepository
    internal val captureElementRepository: CaptureElementRepository
    private val focusTaskRepository: FocusTaskRepository
    private val moduleScopeRepository: ModuleScopeRepository
    private val factElementReportRepository: FactElementReportRepository
    private val factElementReportDetailRepository: FactElementReportDetailRepository
    private val sectionTriggerDetailRepository: SectionTriggerDetailRepository
    private val focusTaskCreatedRepository: FocusTaskCreatedRepository
    private val featureRepository: FeatureRepository

    /**
     * Lists the repositories that init fetches through EntryPointAccessors. Each method here backs
     * one of the fields above.
     */
    interface RepositoryDependencies {
        fun fVisitRepository(): FVisitRepository
        fun factModuleReportRepository(): FactModuleReportRepository
        fun captureElementRepository(): CaptureElementRepository
        fun focusTaskRepository(): FocusTaskRepository
        fun moduleScopeRepository(): ModuleScopeRepository
        fun factElementReportRepository(): FactElementReportRepository
        fun factElementReportDetailRepository(): FactElementReportDetailRepository
        fun sectionTriggerDetailRepository(): SectionTriggerDetailRepository
        fun focusTaskCreatedRepository(): FocusTaskCreatedRepository
        fun featureRepository(): FeatureRepository
    }

    /**
     * Requires MainApplication.instance to be set before this repository is built; otherwise the
     * !! throws a NullPointerException.
     */
    init {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            MainApplication.instance!!.applicationContext,
            RepositoryDependencies::class.java
        )
        fVisitRepository = hiltEntryPoint.fVisitRepository()
        factModuleReportRepository = hiltEntryPoint.factModuleReportRepository()
        captureElementRepository = hiltEntryPoint.captureElementRepository()
        focusTaskRepository = hiltEntryPoint.focusTaskRepository()
        moduleScopeRepository = hiltEntryPoint.moduleScopeRepository()
        factElementReportRepository = hiltEntryPoint.factElementReportRepository()
        factElementReportDetailRepository = hiltEntryPoint.factElementReportDetailRepository()
        sectionTriggerDetailRepository = hiltEntryPoint.sectionTriggerDetailRepository()
        focusTaskCreatedRepository = hiltEntryPoint.focusTaskCreatedRepository()
        featureRepository = hiltEntryPoint.featureRepository()
    }

    fun save(section: Section): Long = localDataSource.insert(section)

    fun update(section: Section) {
        localDataSource.update(section)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun getSectionForCapturePlan(capturePlanId: Int, projectId: Int): List<Section> {
        return localDataSource.getSectionForCapturePlan(capturePlanId, projectId)
    }

    /**
     * Same query as getSectionForCapturePlan, but returned as LiveData so observers are told when
     * the rows change.
     */
    fun getSectionForCapturePlanLiveData(capturePlanId: Int, projectId: Int): LiveData<List<Section>> {
        return localDataSource.getSectionForCapturePlanLiveData(capturePlanId, projectId)
    }

    fun getSectionById(sectionId: Int, projectId: Int): Section {
        return localDataSource.getSectionById(sectionId, projectId)
    }

    /**
     * The result lists focus-task sections first, followed by the plan's regular sections from the
     * DAO.
     */
    @Suppress("SpellCheckingInspection")
    suspend fun sectionWithModulesQuery(
        projectId: Int, profileId: Int, date: Int, formatId: Int,
        fVisitPivotId: Int, placeId: Int, fVisit: FVisit
    ): List<Section.SectionWithModules> {

        val returnList: MutableList<Section.SectionWithModules> = mutableListOf()
        // Returns null when no focus task is visible and no plan sections are passed in. The let
        // below then adds nothing.
        val subSectionsAtVisit = getFocusSectionAtVisitOrAssignFocusTasksInSections(
            placeId, fVisit,
            projectId, date
        )
        subSectionsAtVisit?.let { returnList.addAll(it) }
        val regularSections: List<Section.SectionWithModules> = localDataSource.getSectionWithModules(
            projectId, profileId,
            date, formatId, fVisitPivotId, placeId, fVisit.capturePlanId
        )

        returnList.addAll(regularSections)

        // Trigger details are attached only to the regular sections, not to the focus-task
        // sections added above.
        regularSections.forEach { section ->
            addSectionTriggerDetail(fVisit.uuid, section)
        }
        return returnList
    }

    @Suppress("SpellCheckingInspection")
    suspend fun filterModules(projectId: Int) {
        // No-op
    }

    /**
     * Same inputs as sectionWithModulesQuery. Here the DAO result arrives as a Flow and is
     * filtered through the collector closure, which is handed returnList.
     */
    @Suppress("SpellCheckingInspection")
    suspend fun getSectionWithModules(
        projectId: Int, profileId: Int, date: Int, formatId: Int,
        fVisitPivotId: Int, placeId: Int, fVisit: FVisit, roleId: Int = -1, context: Context? = null
    ): List<Section.SectionWithModules> {

        val returnList: ArrayList<Section.SectionWithModules> = ArrayList()

        // flowOn moves the upstream query onto Dispatchers.Default. take(1) ends collection after
        // the first emission, so later database changes are ignored.
        val sectionsToFilters = localDataSource.getSectionWithModulesFlow(
            projectId, profileId,
            date, formatId, fVisitPivotId, placeId, fVisit.capturePlanId
        ).flowOn(Dispatchers.Default).take(1)
        sectionsToFilters.collect(
            SectionRepositoryGetSectionWithModulesInlinedCollectClosure(
                this, placeId, fVisit, projectId, date, returnList, formatId, fVisitPivotId, profileId
            )
        )

        // Validamos si existe la feature para el cliente
        val existsFeature = featureRepository.getFeature(Features.ACTION_PLAN, profileId) != null

        // Se añade esta sección independiente de que existan o no tareas creadas
        if(roleId != -1 && existsFeature ){
            // Built only when a real role is passed (roleId != -1) and the profile has the
            // ACTION_PLAN feature. Index 0 places it before every other section.
            val sectionWithFocusTaskCreated = getSectionWithFocusTaskCreated(roleId,placeId, projectId, context)
            returnList.add(0,sectionWithFocusTaskCreated)
        }
        return returnList
    }

    /**
     * Builds an unsaved section whose id and order are both -369. It holds one ModuleSection and
     * one FOCUS_TASK capture module for each created task found for the role, place and project.
     * With no tasks found, the section is still returned, with empty lists.
     */
    private fun getSectionWithFocusTaskCreated(creationRoleId: Int, placeId: Int, projectId: Int, context: Context?):  Section.SectionWithModules{
        val focusTaskCreateds = focusTaskCreatedRepository.getFocusTaskByCreationRole(creationRoleId,placeId, projectId)
        val section = Section()
        section.sectionId= -369
        section.sectionOrder = -369
        // Uses the string resource when a Context is given; otherwise the fixed literal.
        val sectionToClick = context?.getString(R.string.action_plan_create_finish_button) ?: "Crear tarea"
        section.sectionDsc = sectionToClick
        section.projectId = projectId
        val moduleSections = mutableListOf<ModuleSection>()
        val captureModules = mutableListOf<CaptureModule.UsableCaptureModule>()
        // Each module section reuses the section's -369 id and order and moduleSectionId -1. Every
        // capture module gets captureModuleId -1, so these entries are not distinguished by id.
        focusTaskCreateds.forEach {

            val moduleSection = ModuleSection()
            moduleSection.moduleSectionId = -1
            moduleSection.sectionId = -369
            moduleSection.moduleOrder = -369
            moduleSection.captureTermTypeId = CaptureTermType.EACH_VISIT.index
            moduleSection.projectId = projectId
            moduleSections.add(moduleSection)

            val captureModule = CaptureModule()
            captureModule.captureModuleId = -1
            captureModule.projectId= projectId
            // The title comes from the created task itself, resolved against the optional context.
            captureModule.moduleDsc = it.focusTaskCreated.getTitleForType(context, it.focusTaskCreated)
            captureModule.isOfficial = 1
            captureModule.captureModuleTypeId = CaptureModuleType.FOCUS_TASK.index
            val moduleToSection = CaptureModule.UsableCaptureModule(captureModule, it)
            // Back-reference so that code reading a module can reach this synthetic section.
            moduleToSection.section = section
            captureModules.add(moduleToSection)
        }
        return Section.SectionWithModules(section, moduleSections, captureModules)

    }

    /**
     * Mutates the given sections in place. When a pending padlock capture exists, it is attached
     * to modules of other versions, and the descriptions of its own module are copied onto it.
     */
    fun addPadlocksToSectionWithModules(
        returnableSections: List<Section.SectionWithModules>,
        fVisit: FVisit
    ) {

        // A null result means no padlock is pending, and nothing below runs.
        val captureForPadlock = factElementReportRepository.getPendingPadlockCapture(fVisit,
            returnableSections, fVisitRepository
        )
        // Loads the capture element before the capture is attached anywhere, so every module
        // sharing pc sees it.
        captureForPadlock?.let { pc ->
            pc.captureElement = captureElementRepository.getCaptureElement(
                pc.captureElementId,
                pc.projectId
            )
            // For example, with pc at version 5: a module at version 8 gets pc unless its own
            // padlock was already opened. A module at version 5 instead gives pc its section and
            // module descriptions.
            returnableSections.forEach { section ->
                section.officialCaptureModules().forEach cap@{ cm ->
                    if (cm.captureModule.captureModuleVersion != pc.captureModuleVersionId) {
                        if(!factElementReportRepository.moduleHasPadlockAndPadlockWasOpen(
                                fVisit,
                                fVisit.projectId,
                                section.section.capturePlanId,
                                cm.captureModule.captureModuleVersion,
                                fVisitRepository
                            ))
                            cm.padlockCapture = pc
                    } else {
                        // Falls back to an empty string when the module has no section reference.
                        pc.sectionDsc = cm.section?.sectionDsc ?: ""
                        pc.captureModuleDsc = cm.captureModule.moduleDsc
                    }
                }
            }
        }
    }

    /**
     * Fetches the permitted versions in one repository call for all modules, then filters locally.
     */
    fun filterModulesByScope(officialCaptureModules: List<CaptureModule.UsableCaptureModule>, date: Int, placeId: Int, formatId: Int, profileId: Int): List<CaptureModule.UsableCaptureModule>{

        val toScopeCapMods = officialCaptureModules.map { capModVersion ->
            capModVersion.captureModule.captureModuleVersion
        }

        val mvsPermittedToScope = moduleScopeRepository.findVersionsForVisit(
            toScopeCapMods, date, placeId, formatId, profileId
        )

        // Format and place scoped modules need a permitted version
        return officialCaptureModules.filter { capMod ->
            when (capMod.captureModule.moduleScopeType) {
                // Unscoped modules are always kept. The when lists every ModuleScopeType, so a new
                // enum value would stop this compiling until it is handled.
                ModuleScopeType.NONE -> true
                ModuleScopeType.FORMAT, ModuleScopeType.PLACE ->
                    mvsPermittedToScope.contains(capMod.captureModule.captureModuleVersion)
            }
        }

    }

    /**
     * Returns the official modules of one section that apply to this visit, after pivot, type and
     * scope filtering.
     */
    fun filterModulesToVisit(
        section: Section.SectionWithModules,
        date: Int,
        placeId: Int,
        formatId: Int,
        fVisitPivotId: Int,
        includeFocusTask: Boolean = false,
        profileId: Int
    ): List<CaptureModule.UsableCaptureModule> {

        val scopedModuleSections = mutableListOf<ModuleSection>()
        // A module section applies when it belongs to the section's project and its pivot matches
        // or is -1, which matches any pivot. For example, with fVisitPivotId 7, pivots 7 and -1
        // pass and pivot 3 is dropped.
        section.moduleSections.forEach { ms ->
            if (
                section.section.projectId == ms.projectId &&
                (ms.fVisitPivotId == fVisitPivotId || ms.fVisitPivotId == -1)
            )
                scopedModuleSections.add(ms)
        }

        val moduleIds = scopedModuleSections.map { ms ->
            ms.captureModuleId
        }

        // With includeFocusTask the focus-task modules stay and duplicates are not removed.
        // Otherwise both focus-task types are excluded and distinct() drops repeated modules.
        val filteredList = if(includeFocusTask) {
            section.officialCaptureModules().filter { capMod ->
                section.section.projectId == capMod.captureModule.projectId &&
                moduleIds.contains(capMod.captureModule.captureModuleId)
            }
        } else {
            section.officialCaptureModules().filter { capMod ->
                section.section.projectId == capMod.captureModule.projectId &&
                moduleIds.contains(capMod.captureModule.captureModuleId) &&
                        CaptureModuleType.valueOfEnum(capMod.captureModule.captureModuleTypeId) != CaptureModuleType.FOCUS_TASK &&  CaptureModuleType.valueOfEnum(capMod.captureModule.captureModuleTypeId) != CaptureModuleType.FOCUS_TASK_PREX
            }.distinct()
        }

        // Scope filtering runs last, so only modules that already passed the id filter are looked
        // up.
        val excldFilterList = filterModulesByScope(filteredList, date, placeId, formatId, profileId)
        
        return excldFilterList
    }

    /**
     * Groups the visible focus tasks for the place into sections keyed by each task's tag,
     * optionally merged into sectionsInPlan. The plan section objects are reused, so their
     * descriptions, parent ids and module lists are changed in place. Returns the sorted sections,
     * or a copy of sectionsInPlan or null when there are no visible tasks.
     */
    internal suspend fun getFocusSectionAtVisitOrAssignFocusTasksInSections(
        placeId: Int,
        fVisit: FVisit,
        projectId: Int,
        date: Int,
        sectionsInPlan: List<Section.SectionWithModules> = mutableListOf()
    ): ArrayList<Section.SectionWithModules>? {

        // find activities with current ability
        val returnList: MutableList<Section.SectionWithModules> = mutableListOf()
        // Only tasks whose isTimeToSee check passes are kept.
        val focusTaskList = focusTaskRepository.getFocusTaskForPlace(placeId, fVisit.fVisitPivotId, projectId, capturePlanId = fVisit.capturePlanId)
            .filter { ftModule ->
                filterByStartOrEndTime(ftModule)
            }

        if (focusTaskList.isEmpty()) {
            return if (sectionsInPlan.isNotEmpty()) {
                ArrayList(sectionsInPlan)
            } else null
        }

        // the key is an attribute within the activity
        val focusSectionMap = mutableMapOf<String, Section.SectionWithModules>()
        val focusModuleSections =
            mutableMapOf<String, MutableList<ModuleSection>>()
        val focusCaptureModules =
            mutableMapOf<String, MutableList<CaptureModule.UsableCaptureModule>>()

        // Here we support injecting sectionsInPlan into the activity plan.
        //  the key is the section name
        if (sectionsInPlan.isNotEmpty()) {
            // Plan sections are keyed by description. A later section with the same key replaces
            // an earlier one in all three maps.
            sectionsInPlan.forEachIndexed { _, smx ->
                var key = ""
                // A child whose parent is in the list gets the key "parent&&child". For example,
                // Store (id 10) and Shelf (parentId 10) give "Store&&Shelf". If the parent is
                // missing, the key is "Shelf-Not assigned".
                if (smx.section.parentId > 0) {
                    sectionsInPlan.firstOrNull {
                        it.section.sectionId == smx.section.parentId
                    }?.let {
                        key = it.section.sectionDsc + "&&" + smx.section.sectionDsc
                    } ?: run {
                        key = smx.section.sectionDsc + "-Not assigned"
                    }
                } else {
                    key = smx.section.sectionDsc
                }
                focusSectionMap[key] = smx
                val ms = mutableListOf<ModuleSection>()
                // Copies are made so that the additions below extend new lists rather than the
                // plan section's own.
                ms.addAll(smx.moduleSections)
                focusModuleSections[key] = ms
                val cm = mutableListOf<CaptureModule.UsableCaptureModule>()
                cm.addAll(smx.officialCaptureModules())
                focusCaptureModules[key] = cm
            }
        }

        // separate focus tasks by section
        focusTaskList.forEach { ftModule ->

            ftModule.focusTask.processJsonAttributes()
            // The tag is the key that matches a task to a plan section. A tag of "Store&&Shelf"
            // lands in the child section keyed above.
            val tag = ftModule.focusTask.attributes?.tag.toString()// "null" if not configured

            // tasks tagged with a grouper section go to the untagged section
            val isGrouperSection = sectionsInPlan.isNotEmpty() &&
                    sectionsInPlan.firstOrNull { smx ->
                        smx.section.sectionDsc == tag
                    }?.section?.isGrouper == 1
            // The empty key collects untagged-by-grouper tasks into one shared section.
            val key = if (isGrouperSection) "" else tag

            // A new focus section is created only for a key not seen yet. Later tasks with the
            // same tag reuse it.
            val smxt = focusSectionMap.getOrElse(key) { Section.getFocusSection(projectId) }
            focusSectionMap[key] = smxt

            val msectionsAtTag = focusModuleSections.getOrElse(key) { mutableListOf() }
            focusModuleSections[key] = msectionsAtTag

            val captureModulesAtTag = focusCaptureModules.getOrElse(key) { mutableListOf() }
            focusCaptureModules[key] = captureModulesAtTag

            // For a compound key, the section's parent is set to the plan section named before
            // "&&", for example Store's id for "Store&&Shelf".
            if (key.contains("&&") && sectionsInPlan.isNotEmpty()) {
                val keySplit = key.substringBefore("&&")
                sectionsInPlan.firstOrNull() {
                    it.section.sectionDsc == keySplit
                }?.let {
                    smxt.section.parentId = it.section.sectionId
                }
            }

            // The empty key keeps the description from Section.getFocusSection. Any other key
            // becomes the description, including the full "parent&&child" form, which is trimmed
            // after sorting.
            if(key != "")
                smxt.section.sectionDsc = key

            // Attributes are processed again here before the EmptySaleAttributes type check.
            ftModule.focusTask.processJsonAttributes()
            if(ftModule.focusTask.attributes is FocusTask.EmptySaleAttributes) {
                ftModule.focusTask.estimatedLoss = (ftModule.focusTask.attributes as FocusTask.EmptySaleAttributes).lostEstimated
            }
            var imr: FactModuleReport? = null
            // A task without a capture module still registers its section above but adds no
            // modules to it.
            ftModule.captureModule?.let {
                val fmrs = factModuleReportRepository.getFactModuleReportByFocusTask(
                    date,
                    ftModule.focusTask.id,
                    fVisit.fVisitPivotId,
                    projectId
                )
                // Only the first report returned for this task, date and pivot becomes the
                // module's current fact.
                imr = if (fmrs.isEmpty()) null else fmrs[0]
                val elements = captureElementRepository.countCaptureElements(
                    it.projectId,
                    it.captureModuleId
                )
                // this shouldn't be saved, just used internally
                val ms = ModuleSection()
                ms.captureModuleId = it.captureModuleId
                ms.projectId = projectId
                // The entry exists because it was stored above for this key.
                ms.sectionId = focusSectionMap[key]!!.section.sectionId
                ms.fVisitPivotId = fVisit.fVisitPivotId
                ms.captureTermTypeId = CaptureTermType.EACH_VISIT.index
                focusModuleSections[key]?.add(ms)
                focusCaptureModules[key]?.add(
                    CaptureModule.UsableCaptureModule(
                        it,
                        imr,
                        elements,
                        ftModule
                    )
                )
            }
        }
        // Replaces each section's module sections with the gathered lists. For plan sections these
        // are the copies extended above.
        focusModuleSections.forEach { msEntry ->
            focusSectionMap[msEntry.key]?.moduleSections = msEntry.value
        }
        // Capture modules are set only for non-empty lists, so a section whose tasks had no
        // modules keeps what it had.
        focusCaptureModules.forEach { cmEntry ->
            if (cmEntry.value.isNotEmpty()) {
                focusSectionMap[cmEntry.key]?.setCaptureModules(cmEntry.value, true)
            }
        }

        returnList.addAll(focusSectionMap.values)
        if (returnList.isNotEmpty()) {
            // Sorting happens while descriptions still carry the "parent&&" prefix, so the
            // comparator sees the full key.
            val sortedList = ArrayList(returnList.sortedWith(
                SectionRepositoryGetFocusSectionAtVisitOrAssignFocusTasksInSectionsInlinedCompareByClosure()
            ))

            // mark any modules if value initiatied
            sortedList.forEach { s ->
                s.officialCaptureModules().forEach { u ->
                    u.currentFact?.let { imr ->
                        val initiated = factElementReportDetailRepository.countValidFactElementReportDetailByFactModule(imr.fModuleReportId)
                        // For example, a current fact with 3 valid detail rows gets
                        // metricInitiated true; one with 0 gets false.
                        imr.metricInitiated = (initiated != 0)
                    }
                }
            }

            if(focusSectionMap.isNotEmpty()) {
                // Strips the parent part after sorting, so "Store&&Shelf" is shown as "Shelf". The
                // sorted list holds the same objects, so it sees the change.
                focusSectionMap.values.forEach { focusSection ->
                    if(focusSection.section.sectionDsc.contains("&&")){
                        focusSection.section.sectionDsc = focusSection.section.sectionDsc.substringAfter("&&")
                    }
                }
            }

            return sortedList
        }
        return if (sectionsInPlan.isNotEmpty()) {
            ArrayList(sectionsInPlan)
        } else null
    }

    /**
     * Overwrites the section's trigger detail with whatever the repository returns for this
     * section id and visit UUID.
     */
    internal fun addSectionTriggerDetail(fVisitUUID: String, section: Section.SectionWithModules) {
        section.sectionTriggerDetail = sectionTriggerDetailRepository.getSectionTriggerDetail(
            section.section.sectionId, fVisitUUID)
    }

    private fun filterByStartOrEndTime(focusTaskWithModule: FocusTask.FocusTaskWithModule): Boolean {
        return focusTaskWithModule.focusTask.isTimeToSee()
    }

    /**
     * Expects time as two-digit hour, one separator character, then two-digit minute. For example
     * "09:30" gives hour 9 and minute 30 on the calendar's current date. The passed calendar is
     * modified and keeps its seconds. Shorter strings or non-digits throw.
     */
    private fun timeInMs(time: String, calendar: Calendar): Long {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val hourInput = time.substring(0, 2).toInt()
        val minuteInput = time.substring(3, 5).toInt()
        calendar.set(year, month, day, hourInput, minuteInput)
        return calendar.timeInMillis
    }

    /**
     * Every call empties the image folder and Glide's disk cache before any new load begins.
     */
    fun downloadSectionImages(context: Context) {
        needCreateSectionImagesDir(context)

        // Cleaning existing section images
        deleteImagesForSections(context)

        val sections = localDataSource.getAllSectionsForDownloadImages()
        // The catch covers exceptions thrown while the Glide requests are set up. Results are
        // delivered later to the target closures.
        try {
            sections.forEach { x ->
                if ((x.imageURL.length) > 0) {
                    Glide.with(context).asBitmap().load(x.imageURL).into(SectionRepositoryDownloadSectionImagesClosure1x1(x, this, context))
                }

                if ((x.image2URL.length) > 0) {
                    Glide.with(context).asBitmap().load(x.image2URL).into(SectionRepositoryDownloadSectionImagesClosure1x2(x, this, context))
                }
            }
        } catch (ex: Exception) {
            Log.e("SectionRepository", "Error on download image from sync or extra visit. [On download with glide]  $ex")
            FieldLog.e("SectionRepository","Error on download image from sync or extra visit. [On download with glide] >> $ex",
                sendToServer = true, throwable = ex)
        }
    }

    /**
     * Writes into the sectionimages folder, which needCreateSectionImagesDir must have created.
     * Without it, FileOutputStream throws and the error is logged.
     */
    internal fun saveInternalImage(context: Context, imageName: String, bitmapImage: Bitmap,
                                   sectionID: Int, isThumbnail: Boolean, projectID: Int) {
        val directory = context.filesDir
        val path = "$directory/sectionimages"
        val myPath = File(path, imageName)

        try {
            // When the file already exists, no bitmap is written and only the first closure is
            // launched. A new file is written first, then passed as a DOWNLOAD data-usage record
            // to the second closure.
            if(myPath.exists()){
                GlobalScope.launch(Dispatchers.IO,
                    block = SectionRepositorySaveInternalImageClosure(isThumbnail, this, imageName, sectionID, projectID))
            }else{
                val fos = FileOutputStream(myPath)
                // JPEG at quality 100, so this step reduces quality as little as possible for that
                // format.
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()

                val monitorForFiles = MonitorDataUsage.MonitorForFiles(
                    myPath, "DOWNLOAD",if (isThumbnail) "THUMBNAIL_SECTION_PHOTO" else "SECTION_PHOTOS")
                GlobalScope.launch(Dispatchers.IO,
                    block = SectionRepositorySaveInternalImageClosure2(isThumbnail, this, imageName, sectionID,
                        projectID, monitorForFiles))
            }
        } catch (ex: Exception) {
            Log.e("SectionRepository", "Error on download image from sync or extra visit. [On internal save] $ex")
            FieldLog.e("SectionRepository","Error on download image from sync or extra visit. [On internal save] >> $ex",
                sendToServer = true, throwable = ex)
        }
    }

    /**
     * mkdir creates only this one level under filesDir.
     */
    fun needCreateSectionImagesDir(context: Context) {
        val directory = context.filesDir
        val recheckDir = File(directory,"sectionimages")

        if(!recheckDir.exists()) {
            recheckDir.mkdir()
        }
    }

    /**
     * Clears Glide's disk cache even when the folder is missing.
     */
    fun deleteImagesForSections(context: Context) {
        val directory = context.filesDir
        val recheckDir = File(directory,"sectionimages")
        Glide.get(context).clearDiskCache()
        if (recheckDir.isDirectory()) {
            // listFiles returns null when the path cannot be listed, which the check below skips.
            // Only direct children are deleted, so a non-empty subfolder would remain.
            val children = recheckDir.listFiles()
            if (children != null) {
                for (i in children.indices) {
                    (children[i]).delete()
                }
            }
        }
    }


}
