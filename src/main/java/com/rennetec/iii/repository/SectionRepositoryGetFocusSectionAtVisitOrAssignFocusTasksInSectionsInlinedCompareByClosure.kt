package com.rennetec.iii.repository

import com.rennetec.iii.db.model.Section

/**
 * A class that implements the Comparator interface to compare Section.SectionWithModules objects based on their section descriptions.
 * This comparator is used to sort Section.SectionWithModules objects in ascending order based on their section descriptions.
 */
class SectionRepositoryGetFocusSectionAtVisitOrAssignFocusTasksInSectionsInlinedCompareByClosure : Comparator<Section.SectionWithModules>{
    /**
     * Compares two Section.SectionWithModules objects based on their section descriptions.
     * @param first The first Section.SectionWithModules object to be compared.
     * @param second The second Section.SectionWithModules object to be compared.
     * @return An integer value representing the result of the comparison.
     * Negative value if first is less than second, zero if they are equal, and positive value if first is greater than second.
     */
    override fun compare(first: Section.SectionWithModules, second: Section.SectionWithModules): Int {
        // compareValues treats null as smaller than any value, so sections with a null description
        // sort first; equal descriptions compare as zero, and their relative order is left to the
        // sort.
        return compareValues(first.section.sectionDsc, second.section.sectionDsc)
    }
}
