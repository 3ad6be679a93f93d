/*
 * Receives integer status codes; LocationActivity implements it to update or close its screen.
 */
package com.rennetec.libraries.location.activity

interface LocationStatusCallback {
    fun onChangue(statusCode: Int)
}
