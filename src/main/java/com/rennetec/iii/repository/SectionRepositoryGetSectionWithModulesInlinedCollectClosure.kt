package com.rennetec.iii.repository

import android.util.Log
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.CaptureModuleType
import kotlinx.coroutines.flow.FlowCollector

/**
 * A class that implements the FlowCollector interface to collect List<Section.SectionWithModules> objects from a Flow.
 * This class processes the collected SectionWithModules objects and adds the resulting sections to returnableSections.
 * @param repository The SectionRepository instance to be used for processing the collected SectionWithModules objects.
 * @param placeId The ID of the place to be used as a parameter for some operations.
 * @param fVisit The FVisit object to be used as a parameter for some operations.
 * @param projectId The ID of the project to be used as a parameter for some operations.
 * @param date The date to be used as a parameter for some operations.
 * @param returnableSections The ArrayList of Section.SectionWithModules objects to accumulate the collected SectionWithModules objects.
 * @param formatId The ID of the format to be used as a parameter for some operations.
 * @param fVisitPivotId The ID of the FVisit pivot to be used as a parameter for some operations.
 * @param profileId The ID of the profile to be used as a parameter for some operations.
 */
class SectionRepositoryGetSectionWithModulesInlinedCollectClosure(
    private val repository: SectionRepository,
    private val placeId: Int,
    private val fVisit: FVisit,
    private val projectId: Int,
    private val date: Int,
    private val returnableSections: ArrayList<Section.SectionWithModules>,
    private val formatId: Int,
    private val fVisitPivotId: Int,
    private val profileId: Int
) : FlowCollector<List<Section.SectionWithModules>> {

    /**
     * This method is called when a new list of Section.SectionWithModules objects is collected.
     * It processes each SectionWithModules object and adds the resulting sections to returnableSections.
     * @param value The collected List<Section.SectionWithModules> object.
     */
    override suspend fun emit(value: List<Section.SectionWithModules>) {

        // Iterate over each SectionWithModules object in the collected list
        for(module in value){
            // Add the section trigger detail to the visit
            repository.addSectionTriggerDetail(
                fVisit.uuid,
                module)

            // Create a new mutable list to store the usable capture modules
            val items = ArrayList<CaptureModule.UsableCaptureModule>()

            // Iterate over each filtered module
            for (item in repository.filterModulesToVisit(module,
                date,
                placeId,
                formatId,
                fVisitPivotId,
                profileId = profileId
            )){
                // Get the fact module **reports** for the current capture module and section
                // Gets the list of fact reports, regardless of whether the capture object allowed
                // it to receive multiple records
                val localFactModuleReports = repository.factModuleReportRepository.getFactModuleReport(
                    fVisit, item.captureModule, module.section
                )

                // Check if the current capture module type is a classic module
                if(CaptureModuleType.classicModulesType.contains(
                        CaptureModuleType.valueOfEnum(item.captureModule.captureModuleTypeId))){
                    // Check the number of fact module reports for this section trigger detail
                    when(localFactModuleReports.size){
                        // With no report yet, the module is shown without a current fact and
                        // starts from the element count for its project and version.
                        0 ->{
                            // No fact module reports, add current capture module to the items
                            item.currentFact = null
                            item.initialCaptureElements = repository.captureElementRepository
                                .countCaptureElements(item.captureModule.projectId, item.captureModule.captureModuleVersion)
                            items.add(item)
                        }
                        // A single report becomes the module's current fact, and the module is
                        // added once.
                        1 -> {
                            item.currentFact = localFactModuleReports[0]
                            item.initialCaptureElements = repository.captureElementRepository
                                .countCaptureElements(item.captureModule.projectId, item.captureModule.captureModuleVersion)
                            // This logs the starting element count at error level for every module
                            // that has exactly one report.
                            Log.e("Error", "Initial: ${item.initialCaptureElements}")

                            items.add(item)
                        }
                        else -> {
                            // Multiple fact module reports, add each as a separate UsableCaptureModule.
                            // In this case I walk through the list of existing facts and keep
                            // that information for each fact to be displayed on the list.
                            // It doesn't mean that the capture module is reusable.
                            repeat(localFactModuleReports.size) {
                                // This counts elements by captureModuleVersion, as the 0 and 1 cases
                                // do. The count is the same on every
                                // pass, so it could be read once before the loop.
                                val countElements = repository.captureElementRepository
                                    .countCaptureElements(item.captureModule.projectId, item.captureModule.captureModuleVersion)
                                // Each report gets its own UsableCaptureModule, built from a new
                                // instance and not from item, so one module can appear several
                                // times in the list.
                                items.add(CaptureModule.UsableCaptureModule(item.captureModule,
                                    localFactModuleReports[it], countElements, true))
                            }
                        }
                    }
                }else{
                    // The current capture module type is not a classic module

                    val exhibitionFacts = repository.factModuleReportRepository
                        .getFactModuleReportAsExhibitionsQuery(
                            placeId,
                            fVisit.id,
                            item.captureModule.captureModuleId,
                            projectId,
                            fVisit.roleId,
                            false
                        )

                    // Is there any exihibitions?
                    if(exhibitionFacts.isNotEmpty()){

                        // Filter by conditions
                        val inProgressExhibitions = exhibitionFacts
                            .filter {
                                (it.filterByVisit(fVisit.id, fVisit.fVisitPivotId)?.progress ?: 0) >=
                                        (it.filterByVisit(fVisit.id, fVisit.fVisitPivotId)?.objective ?: 0)
                                        && (it.filterByVisit(fVisit.id, fVisit.fVisitPivotId)?.objective ?: 0) != 0
                                        && (it.filterByVisit(fVisit.id, fVisit.fVisitPivotId)?.dateDeleted ?: -1) <= 0
                                        && (it.filterByVisit(fVisit.id, fVisit.fVisitPivotId)?.notFound ?: -1) <= 0
                            }

                        // Completed exhibitions are only looked for when none is in progress
                        val itsAlreadyComplete = if (inProgressExhibitions.isEmpty()) {
                            // A fact counts as completed when it has any progress and a non-zero
                            // objective, and it is neither deleted nor marked not found. A missing
                            // visit record defaults to progress 0, which fails this check.
                            val completedExhibitions = exhibitionFacts
                                .filter {
                                    (it.filterByVisit(fVisit.id, fVisit.fVisitPivotId)?.progress ?: 0) > 0
                                            && (it.filterByVisit(fVisit.id, fVisit.fVisitPivotId)?.objective ?: 0) != 0
                                            && (it.filterByVisit(fVisit.id, fVisit.fVisitPivotId)?.dateDeleted ?: -1) <= 0
                                            && (it.filterByVisit(fVisit.id, fVisit.fVisitPivotId)?.notFound ?: -1) <= 0
                                }
                            completedExhibitions.size > 0
                        } else {
                            // Once some exhibition is in progress, itsAlreadyComplete is reported
                            // as false even if others are done.
                            false
                        }

                        // The triple holds (exhibitions matching the progress >= objective filter,
                        // all exhibitions, completed flag). For example, 2 of 5 meeting their
                        // objective gives (2, 5, false).
                        item.exhibitionProgressPair = Triple(
                            inProgressExhibitions.size,
                            exhibitionFacts.size,
                            itsAlreadyComplete
                        )
                    }else{
                        // With no exhibitions, the triple is all zeros and false, so it is never
                        // left over from an earlier value.
                        item.exhibitionProgressPair = Triple(
                            0,
                            0,
                            false
                        )
                    }


                    // Modules that are not classic never carry a current fact, and each is added
                    // exactly once whatever its exhibitions are.
                    item.currentFact = null
                    items.add(item)
                }
            }
            // Set the list of usable capture modules to the current module
            module.setCaptureModules(items)
        }

        // Get the section with modules at focus visits for this visit
        val sections =
            repository.getFocusSectionAtVisitOrAssignFocusTasksInSections(
                placeId,
                fVisit,
                projectId,
                date,
                value)


        // Only process the sections when some are returned
        sections
            ?.let {// Filter out empty grouper sections that don't have child sections with valid capture modules
                // A grouper stays only if at least one direct child in the same list has official
                // capture modules. Deeper descendants are not checked.
                val filteredSections = ArrayList<Section.SectionWithModules>()
                for (item in it) {
                    if(item.section.isGrouper == 1){
                        val itemsInGroupper = ArrayList<Section.SectionWithModules>()
                        // This scans the whole list for each grouper, so the cost is quadratic in
                        // the number of sections.
                        for (child in it){
                            if(child.section.parentId == item.section.sectionId &&
                                child.officialCaptureModules().isNotEmpty()){
                                itemsInGroupper.add(child)
                            }
                        }
                        if(itemsInGroupper.isNotEmpty()){
                            filteredSections.add(item)
                        }
                    }else{
                        // Sections that are not groupers pass the first filter and are checked in
                        // the second.
                        filteredSections.add(item)
                    }
                }
                val filteredSections2 = ArrayList<Section.SectionWithModules>()
                for (item in filteredSections){
                    // The second pass drops non-grouper sections with no official modules.
                    // Groupers that passed the first pass always remain.
                    if(item.officialCaptureModules().isNotEmpty() ||
                        item.section.isGrouper == 1){
                        filteredSections2.add(item)
                    }
                }
                // Sections are added in sectionOrder order, and a null order sorts first. Nothing
                // is cleared first, so sections from earlier emits stay in returnableSections.
                returnableSections
                    .addAll(
                        filteredSections2
                            .sortedWith(Comparator { first, second ->
                                compareValues(
                                    first.section.sectionOrder,
                                    second.section.sectionOrder
                                )
                            })
                    )
            }
        // Padlocks are applied to everything accumulated so far, including sections from earlier
        // emits and the case where sections is null.
        repository.addPadlocksToSectionWithModules(returnableSections, fVisit)
    }
}
