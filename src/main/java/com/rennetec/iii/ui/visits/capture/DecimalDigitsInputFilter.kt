package com.rennetec.iii.ui.visits.capture

/** The decimal-digits input filter of numeric answers is the vision library's one. */
typealias DecimalDigitsInputFilter = com.fenvolin.visionlibrary.util.InputFilterDecimalDigits
