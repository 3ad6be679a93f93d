/*
 * Members every form field row shares: a title, also used as a lookup key, and an error flag.
 */
package com.rennetec.iii.ui.tickets.add

interface FieldTicket {
    var title: String
    var error: Boolean
}
