/*
 * Declares a sealed hierarchy with one singleton case, PendingCapture, so `when` checks over it
 * are exhaustive.
 */
package com.rennetec.iii.enums.sealed

sealed class ValidationsBeforeFinishCaptureInSection{
    object PendingCapture: ValidationsBeforeFinishCaptureInSection()
}
