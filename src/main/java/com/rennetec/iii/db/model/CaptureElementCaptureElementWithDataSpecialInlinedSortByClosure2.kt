/*
 * Orders answer catalog options by answerOptionDsc, placing null descriptions first via
 * compareValues.
 */
package com.rennetec.iii.db.model

class CaptureElementCaptureElementWithDataSpecialInlinedSortByClosure2 : Comparator<AnswerCatalogOption> {
    override fun compare(answerOption1: AnswerCatalogOption, answerOption2: AnswerCatalogOption): Int =
        compareValues(answerOption1.answerOptionDsc, answerOption2.answerOptionDsc)
}
