/*
 * Holds shared styling constants for the dialog views; LibsUtils loads MESSAGE_FONT through
 * Typeface.createFromAsset, so the font entries are paths relative to the app's assets folder.
 */
package com.rennetec.libraries.utils

object ConstantDialogs {
    /**
     * Color strings in the form Color.parseColor accepts, where an eight-digit value carries the
     * alpha first.
     */
    const val MESSAGE_TEXT_COLOR: String = "#66000000"
    const val MESSAGE_POSITIVE_BUTTON_COLOR: String = "#009688"

    const val TITLE_MARGIN_START: Int = 24
    const val TITLE_MARGIN_END: Int = 24
    const val TITLE_MARGIN_TOP: Int = 24
    const val TITLE_MARGIN_BOTTOM: Int = 0
    const val TITLE_TEXT_SIZE: Float = 20f
    const val TITLE_TEXT_COLOR: String = "#000000"
    const val TITLE_FONT: String = "font/inter_medium.ttf"

    const val MESSAGE_MARGIN_START: Int = 24
    const val MESSAGE_MARGIN_END: Int = 24
    const val MESSAGE_MARGIN_TOP: Int = 20
    const val MESSAGE_MARGIN_BOTTOM: Int = 20
    const val MESSAGE_TEXT_SIZE: Float = 14f
    const val MESSAGE_FONT: String = "font/inter_medium.ttf"

    const val BUTTON_FONT: String = "font/inter_medium.ttf"
}
