package com.rennetec.iii.ui.visits

/**
 * Fixed text pieces used to build the visit's status texts.
 */
object AppParams {
    /**
     * A bare newline, the same on every platform, not the system line separator.
     */
    const val LINE_BREAK = "\n"
}
