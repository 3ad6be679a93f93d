/*
 * Maps a section to its sequenceY value, for use as a key when comparing sections.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.ImageRecognitionSection

internal object ImageRecognitionRepositoryCreateIRZIPAllSectionsClosure2x1x2 : (ImageRecognitionSection) -> Comparable<*> {

    override fun invoke(it: ImageRecognitionSection) = it.sequenceY
}
