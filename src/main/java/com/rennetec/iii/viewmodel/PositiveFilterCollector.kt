/*
 * Forwards an Int only when it is non-null and greater than zero, so 5 passes while 0, -3 and null
 * are dropped.
 */
package com.rennetec.iii.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PositiveFilterCollector(private val collector: FlowCollector<Int?>) :FlowCollector<Int?>{
    override suspend fun emit(item: Int?) {
        item?.apply {
            if (this > 0) {
                collector.emit(item)
            }
        }
    }
}
