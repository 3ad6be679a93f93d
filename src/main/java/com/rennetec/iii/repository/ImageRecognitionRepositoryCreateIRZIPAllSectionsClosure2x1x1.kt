/*
 * Maps a section to its sequenceX value, for use as a key when comparing sections.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.ImageRecognitionSection

internal object ImageRecognitionRepositoryCreateIRZIPAllSectionsClosure2x1x1 : (ImageRecognitionSection) -> Comparable<*> {

    override fun invoke(it: ImageRecognitionSection) = it.sequenceX
}
