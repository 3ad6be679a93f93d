/*
 * Room queries on capture product scopes, keyed by project, product option and either the capture
 * element or the product element. One query also checks the fact element report detail table and
 * returns only the scopes that a given report has not yet covered with a live detail row.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.CaptureProductScope

@Dao
interface CaptureProductScopeDAO : BaseDao<CaptureProductScope> {

    @Query("DELETE FROM capture_product_scope ")
    fun deleteAll()

    @Query("""SELECT *
                    FROM capture_product_scope
                    where project_id = :projectId AND
                    capture_element_id = :capturElementId AND
                    product_option_id = :productOptionId """)
    /**
     * The argument order differs from the order in the SQL: capture element first, then project,
     * then product option.
     */
    fun findAllByCaptureElement(capturElementId: Int, projectId: Int, productOptionId: Int): List<CaptureProductScope>

    @Query("""SELECT *
                    FROM capture_product_scope
                    where project_id = :projectId AND
                    product_element_id = :productElementId AND
                    product_option_id = :productOptionId """)
    /**
     * Returns null when no row matches; if several rows match, Room keeps the first one the cursor
     * yields.
     */
    fun getCaptureProductScope(projectId: Int, productElementId: Int, productOptionId: Int): CaptureProductScope?

    @Query("""SELECT cps.*
                    FROM capture_product_scope cps
                    LEFT JOIN fact_element_report_detail ferd on ferd.product_element_id = cps.product_element_id AND ferd.fer_uuid = :FERuuid AND ferd.is_deleted != 1  
                    LEFT JOIN fact_element_report fer on fer.uuid = ferd.fer_uuid
                    where cps.project_id = :projectId AND
                    cps.capture_element_id = :capturElementId AND
                    cps.product_option_id = :productOptionId AND
                    (fer.uuid = :FERuuid or fer.f_element_report_id is null) AND 
                    ferd.f_element_report_detail_id is null""")
    /**
     * The detail join is limited to the given report and to rows not flagged as deleted, so fer is
     * either that report or null, and the final null check keeps only the scopes with no such
     * detail. For example, scopes for product elements 5 and 7 with a live detail for 5 and a
     * deleted detail for 7 return only the scope for 7.
     */
    fun findAllByCaptureProductScopeWODetail(capturElementId: Int, projectId: Int, productOptionId: Int, FERuuid: String): List<CaptureProductScope>
}
