/*
 * Invoked with a coroutine scope, it calls VisionRepository.cleanup() and ignores the scope
 * argument.
 */
package com.rennetec.iii.viewmodel

import com.rennetec.iii.repository.VisionRepository
import kotlinx.coroutines.CoroutineScope

internal class MainActivityViewModelCleanUPVisionClosure : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        VisionRepository.cleanup()
    }
}
