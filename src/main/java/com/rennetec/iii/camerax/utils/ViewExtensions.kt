package com.rennetec.iii.camerax.utils

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Keeps the view's content out of the display cutout (notch) by padding it with the cutout's safe
 * insets; below Android 9 there is no cutout and nothing changes.
 */
fun View.padWithDisplayCutout() {
    // DisplayCutout exists from API 28; on older systems the view's padding is left as it is.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
    val apply = { cutout: android.view.DisplayCutout? ->
        cutout?.let { setPadding(it.safeInsetLeft, it.safeInsetTop, it.safeInsetRight, it.safeInsetBottom) }
    }
    // Applies the current insets at once when the view is attached; the listener covers later
    // changes such as rotation.
    rootWindowInsets?.let { apply(it.displayCutout) }
    setOnApplyWindowInsetsListener { _, insets ->
        apply(insets.displayCutout)
        // Insets are returned unconsumed, so child views still receive them.
        insets
    }
}

/**
 * Shows the dialog without bringing back the system bars that the full-screen camera screens
 * hide: the window is shown unfocusable, the bars are hidden on it, then it takes focus.
 */
fun AlertDialog.showImmersive() {
    // Shown unfocusable first: a focusable dialog window would bring the hidden system bars back.
    window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    window?.let { dialogWindow ->
        WindowCompat.setDecorFitsSystemWindows(dialogWindow, false)
        WindowInsetsControllerCompat(dialogWindow, dialogWindow.decorView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
    show()
    // Focus is given back only after show, so the dialog still takes input.
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}
