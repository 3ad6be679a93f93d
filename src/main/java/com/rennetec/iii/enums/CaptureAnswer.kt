/*
 * Four states a capture answer can take, from not answered to error.
 */
package com.rennetec.iii.enums

enum class CaptureAnswer {
    NOT_ANSWERED,
    ANSWERED,
    INCOMPLETE,
    ERROR
}
