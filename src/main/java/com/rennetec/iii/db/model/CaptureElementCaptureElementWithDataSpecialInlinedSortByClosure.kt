/*
 * Orders answer catalog options by ascending answerOptionId, using compareValues.
 */
package com.rennetec.iii.db.model

class CaptureElementCaptureElementWithDataSpecialInlinedSortByClosure : Comparator<AnswerCatalogOption> {
    override fun compare(answerOption1: AnswerCatalogOption, answerOption2: AnswerCatalogOption): Int =
        compareValues(answerOption1.answerOptionId, answerOption2.answerOptionId)
}
