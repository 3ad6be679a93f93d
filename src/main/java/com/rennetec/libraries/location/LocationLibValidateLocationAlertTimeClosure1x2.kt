package com.rennetec.libraries.location

import android.content.DialogInterface

/**
 * Accept button of the mock location alert: the result was already sent, so the button only
 * closes the dialog, which the alert does by itself.
 */
internal object LocationLibValidateLocationAlertTimeClosure1x2 : Function1<DialogInterface, Unit> {
    /**
     * Empty body: tapping accept changes no state.
     */
    override fun invoke(dialog: DialogInterface) {
    }
}
