package com.rennetec.iii.communication

/**
 * Kinds of network the device can be connected through (see FieldConnection).
 */
class ConnectionState {
    enum class Type {
        Wifi,
        Cellular,
        Ethernet,
        /**
         * Any connected network that is not wifi, mobile or ethernet.
         */
        Other
    }
}
