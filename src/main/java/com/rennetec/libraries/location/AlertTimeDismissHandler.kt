package com.rennetec.libraries.location

import android.content.DialogInterface

/** Does nothing with the dialog it receives. */
internal object AlertTimeDismissHandler: ((DialogInterface) -> Unit) {
    override fun invoke(dialog: DialogInterface) {
        // Returning without touching the dialog leaves it open; the object is stateless, so one
        // shared instance can serve every alert.
        return
    }
}
