package com.rennetec.iii.ui.visits

import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert

/**
 * What a section list (SectionWithModulesAdapter, also nested in a grouper section) asks of the
 * visit screen: open a module of a section, or show an alert.
 */
interface onSelectModuleGrouperInterface {
    /**
     * Passes the chosen module with its section, and also the full list of sections the adapter
     * was showing.
     */
    fun onSelectModuleGrouper(
        visitRoute: FVisit.VisitRoute,
        section: Section,
        module: CaptureModule.UsableCaptureModule,
        entireSections: List<Section.SectionWithModules>
    )

    fun showAlertFromSectionWMAdapter(simpleAlert: SimpleAlert)
}
