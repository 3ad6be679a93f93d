/*
 * Four network actions with no index; their ordinals follow declaration order.
 */
package com.rennetec.iii.enums

enum class NetworkAction {
    SYNC,
    MANUAL_SYNC,
    SEND_ASSISTANCE,
    SEND_CAPTURE
}
