/*
 * Callback that receives a Boolean success flag and ignores it.
 */
package com.rennetec.iii.repository

internal object ImageRecognitionRepositoryDeleteImageRecognitionSectionClosure2 : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {}
}
