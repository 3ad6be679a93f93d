package com.rennetec.iii.ui.visits

import com.rennetec.iii.db.model.Section

/**
 * Orders sections (with their modules) by sectionOrder ascending, as the visit's sections list
 * shows them.
 */
class SortedByOrder : Comparator<Section.SectionWithModules> {
    /**
     * If sectionOrder can be null, compareValues orders null before any value.
     */
    override fun compare(section1: Section.SectionWithModules, section2: Section.SectionWithModules): Int =
        compareValues(section1.section.sectionOrder, section2.section.sectionOrder)
}
