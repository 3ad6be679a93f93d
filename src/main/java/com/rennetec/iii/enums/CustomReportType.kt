package com.rennetec.iii.enums

/**
 * These constants carry no code, so their ordinal order matters.
 */
enum class CustomReportType {
    // Custom Report Type
    TYPE_URL, TYPE_SQL
}
