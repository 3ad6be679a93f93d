/*
 * Passes a negative-button click to the failure callback, ignoring which dialog sent it.
 */
package com.rennetec.libraries.utils.settings

import android.content.DialogInterface

internal class ExternalNegativeButton(private val falseCallback: () -> Unit ) : (DialogInterface) -> Unit{
    override fun invoke(dialog: DialogInterface) {
        falseCallback.invoke()
    }
}
