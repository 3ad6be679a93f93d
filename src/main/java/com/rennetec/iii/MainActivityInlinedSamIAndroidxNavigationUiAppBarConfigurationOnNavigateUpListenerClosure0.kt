/*
 * Adapts a Boolean function into AppBarConfiguration's navigate-up listener, returning the
 * function's result to say whether up was handled.
 */
package com.rennetec.iii

import androidx.navigation.ui.AppBarConfiguration

class MainActivityInlinedSamIAndroidxNavigationUiAppBarConfigurationOnNavigateUpListenerClosure0(private val function: () -> Boolean): AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return function()
    }
}
