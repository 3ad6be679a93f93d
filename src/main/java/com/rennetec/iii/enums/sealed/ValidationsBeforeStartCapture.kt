/*
 * Declares a sealed hierarchy with one singleton case, CheckDelay, so `when` checks over it are
 * exhaustive.
 */
package com.rennetec.iii.enums.sealed

sealed class ValidationsBeforeStartCapture{
    object CheckDelay: ValidationsBeforeStartCapture()
}
