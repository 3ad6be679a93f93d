/*
 * Accepts a query size and ignores it, so invoking it does nothing.
 */
package com.rennetec.iii.repository

internal object UserRepositoryRequestUpdateProfileImageClosure3 : (Int) -> Unit {
    override fun invoke(querySize: Int) = Unit
}
