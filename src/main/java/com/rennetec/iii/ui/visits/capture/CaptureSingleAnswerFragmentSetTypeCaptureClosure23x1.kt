package com.rennetec.iii.ui.visits.capture

/**
 * Expresión lambda para invocar función takePictureFromBar con dependencias del fragmento
 */
internal class CaptureSingleAnswerFragmentSetTypeCaptureClosure23x1(private val fragment: CaptureSingleAnswerFragment,
                        private val isMultiple:Boolean): Function1<Boolean, Unit> {
    /**
     * The Boolean argument is ignored. Only the isMultiple value captured at construction matters.
     */
    override fun invoke(flag: Boolean) {
        fragment.takePictureFromBar(isMultiple)
    }
}
