/*
 * Host hooks called by LocationActivity on first creation and on confirmed user cancellation.
 */
package com.rennetec.libraries.location.activity

import android.content.Context

interface LocationLibActivityCallback {
    fun onFinishcreate(context: Context)

    fun onUserCanel()
}
