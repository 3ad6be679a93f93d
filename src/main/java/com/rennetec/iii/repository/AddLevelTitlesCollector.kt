/*
 * Forwards each emitted list of RoleSupervision to the wrapped collector as a new ArrayList, in
 * the same order. Header entries that carry only a level are inserted wherever the level rises
 * between neighbours.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.RoleSupervision

import kotlinx.coroutines.flow.FlowCollector

class AddLevelTitlesCollector(
    private val collector: FlowCollector<ArrayList<RoleSupervision>>
) : FlowCollector<List<RoleSupervision>> {
    override suspend fun emit(value: List<RoleSupervision>) {
        val newValue = value

        val output: ArrayList<RoleSupervision> = ArrayList()

        // A title entry carrying only the level is placed before the first item and before each higher level
        if (newValue.isNotEmpty()) {
            output.add(RoleSupervision(level = newValue[0].level))
        }

        for (i in newValue.indices) {
            val idx = i + 1

            val currentLevel = newValue[i].level
            var nextLevel: Int? = null

            if (idx < newValue.size) {
                nextLevel = newValue[idx].level
            }

            output.add(newValue[i])

            // Example: levels 1,1,2,1 become header 1, 1, 1, header 2, 2, 1. The drop from 2 back
            // to 1 adds no header.
            if (nextLevel != null && currentLevel < nextLevel) {
                output.add(RoleSupervision(level = nextLevel))
            }
        }

        // An empty input still emits an empty list.
        collector.emit(output)
    }
}
