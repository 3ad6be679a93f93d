/*
 * Declares one callback that takes a KeyEvent and returns a Boolean result.
 */
package com.rennetec.iii.ui.visits.capture

import android.view.KeyEvent

interface OnKeyPressedListener {
    fun onKeyPressed(event: KeyEvent): Boolean
}
