package com.rennetec.iii.db.model

// Orders capture modules without a focus task before those that have one
class SectionSectionWithModulesSetCaptureModulesInlinedSortedByClosure3<T> : Comparator<T> {
    /**
     * compareValues orders false before true, so modules without a focus task id sort first; casts
     * fail for other types.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as CaptureModule.UsableCaptureModule).focusTaskWithModule?.focusTask?.id != null, (o2 as CaptureModule.UsableCaptureModule).focusTaskWithModule?.focusTask?.id != null)
    }
}
