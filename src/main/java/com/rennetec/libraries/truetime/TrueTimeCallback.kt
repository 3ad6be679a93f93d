/*
 * Receives a resolved date with its type and source, or a failure.
 */
package com.rennetec.libraries.truetime

import java.util.Date

interface TrueTimeCallback {
    fun onResult(date: Date, type: Int, sourceTimestamp: Int)
    fun onFail()
}
