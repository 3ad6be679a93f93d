/*
 * Implements IMetricRepository with no dimensions: any project id yields a new, empty list.
 */
package com.rennetec.iii.repository

class OwnCompetenceRepository : IMetricRepository {
    override fun getAllDimensionIds(projectId: Int): ArrayList<Int> = ArrayList()
}
