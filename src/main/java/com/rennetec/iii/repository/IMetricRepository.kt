/*
 * Contract for repositories that list a project's dimension ids.
 */
package com.rennetec.iii.repository

interface IMetricRepository {
    fun getAllDimensionIds(projectId: Int): List<Int>
}
