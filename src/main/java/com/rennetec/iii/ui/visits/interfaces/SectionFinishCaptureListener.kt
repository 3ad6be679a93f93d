/*
 * Declares a single callback that gives an implementer a visit route together with a section and
 * its modules.
 */
package com.rennetec.iii.ui.visits.interfaces

import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section

interface SectionFinishCaptureListener {
    fun onFinishSectionCapture(visitRoute: FVisit.VisitRoute, sectionWithModules: Section.SectionWithModules)
}
