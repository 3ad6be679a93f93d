/*
 * Maps an answer option to its answerOptionDsc, matching joinToString's transform shape; there, a
 * null description is appended as the text null.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.AnswerCatalogOption

internal object FactElementReportDetailRepositoryProcessAnswerListAnswerClosure4x1 : (AnswerCatalogOption) -> CharSequence? {
    override fun invoke(answerCatalogOption: AnswerCatalogOption): CharSequence? = answerCatalogOption.answerOptionDsc
}
