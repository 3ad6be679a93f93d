/*
 * Orders sections by sectionOrder, ascending; every element must be a Section.SectionWithModules,
 * or the cast throws a ClassCastException.
 */
package com.rennetec.iii.ui.visits

import com.rennetec.iii.db.model.Section

class VisitDetailFragmentConfigSectionAdapterInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(section1: T, section2: T): Int {
        return compareValues(
            (section1 as Section.SectionWithModules).section.sectionOrder,
            (section2 as Section.SectionWithModules).section.sectionOrder
        )
    }
}
