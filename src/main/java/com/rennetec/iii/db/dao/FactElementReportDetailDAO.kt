/*
 * Declares Room queries that read, count and bulk-update rows of fact_element_report_detail. Many
 * of them join fact_element_report, capture_element or fact_module_report to scope rows by element
 * report, module report, owner, visit or place. Each row's state is kept in integer flags
 * (has_answer, is_valid, is_not_applicable, is_deleted, final_value) and in send_status. Deletion
 * only sets a flag, so most reads add is_deleted != 1, and the update methods move rows into the
 * states that the count and pending-send queries then select. Methods returning LiveData or Flow
 * re-run when the queried tables change, the others run synchronously on the calling thread, and
 * nullable single-row methods yield null when nothing matches.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.FactElementReportDetail
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation, and BaseDao is typed on FactElementReportDetail, so the
 * members inherited from it work on this same entity.
 */
@Dao
interface FactElementReportDetailDAO : BaseDao<FactElementReportDetail> {

    /**
     * Removes every row with no filter, including rows whose send_status is not 1, so rows still
     * counted by countDetailsPendingForSend are lost as well.
     */
    @Query("DELETE FROM fact_element_report_detail ")
    fun deleteAll()

    /**
     * Sets send_status to 1 only for rows whose four flags are all -1, whose is_reported is 1 and
     * whose text_answer is empty. Rows already at 1 are skipped by the last condition, so running
     * it again changes nothing more.
     */
    @Query(""" 
                update fact_element_report_detail set send_status = 1 
                where has_answer = -1 and is_not_applicable = -1 and is_valid = -1 
                and is_deleted = -1 and is_reported = 1 and text_answer = '' and send_status != 1; """)
    fun fixRegistersQuery()

    /**
     * Moves every row from one send_status value to another in one statement, whatever its
     * deletion flags. For example, updateStatus(2, 0) returns all rows at 2 to 0, and equal
     * arguments change nothing.
     */
    @Query("UPDATE fact_element_report_detail  SET send_status = :statusTo WHERE send_status = :statusFrom ")
    fun updateStatus(statusFrom: Int, statusTo: Int)

    /**
     * Stamps the visit uuid on every detail with this element report uuid, deleted rows included,
     * so that getCountDetailsForVisit, updateDetailsNAValid and hasPendingDetailsForVisit can find
     * them by visit.
     */
    @Query("UPDATE fact_element_report_detail  SET visit_uuid = :visit_uuid WHERE fer_uuid = :fer_uuid ")
    fun updateVisitUUIDtoEachPeriod(fer_uuid: String, visit_uuid: String)

    /**
     * Marks every live, not-applicable row of a visit as answered and valid, so the countValid
     * queries below, which need is_valid = 1 together with has_answer or is_not_applicable,
     * include it. The positional ? is bound to visitUUID.
     */
    @Query(""" UPDATE fact_element_report_detail 
                        SET has_answer = 1 , is_valid = 1 
                        WHERE visit_uuid =? AND is_not_applicable = 1 
                        AND is_deleted != 1  """)
    fun updateDetailsNAValid(visitUUID: String)

    /**
     * Deletion is by flag only: the rows stay in the table with is_deleted = 1 and their answer
     * flags set to 0. Setting send_status to 0 makes them match the send_status = 0 queries such
     * as getMinTimeNotSendFactElementReportDetail and hasPendingDetailsForVisit again.
     */
    @Query(""" UPDATE fact_element_report_detail 
                        SET is_deleted = 1 , send_status = 0, is_valid = 0, has_answer = 0 , is_not_applicable = 0 
                        WHERE fer_uuid =?  """)
    fun deleteAnswersByPadlockLocked(ferUUID: String)

    /**
     * The subquery collects detail uuids through the f_module_report_id of their element report,
     * and the outer update sets final_value on those rows, deleted or not.
     * getFactsPrecaptureElement later requires final_value = 1.
     */
    @Query(""" update fact_element_report_detail set final_value = 1 where uuid  in (
                    SELECT ferd.uuid FROM fact_element_report_detail ferd
                    JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id
                    WHERE fer.f_module_report_id = ? ) """)
    fun updateFinalValueByModuleReport(moduleReportId: Int)

    /**
     * Has no is_deleted filter, so rows for the same element report, option and element that are
     * flagged deleted are returned as well.
     */
    @Query("""SELECT * FROM fact_element_report_detail 
                    WHERE f_element_report_id = :fElementReportId
                    AND product_option_id =:productOptionId
                    AND product_element_id =:productElementId """)
    fun getDetailsForDelete(fElementReportId: Int, productOptionId: Int, productElementId: Int): List<FactElementReportDetail>

    /**
     * LiveData form of getLocalFactElementDetailId. It emits null while no live row matches and
     * emits again when the table changes.
     */
    @Query("SELECT * FROM fact_element_report_detail WHERE web_id = :webId AND project_id = :projectId AND is_deleted != 1")
    fun getLocalFactElementDetailIdLiveData(webId: Int, projectId: Int): LiveData<FactElementReportDetail>

    /**
     * If several live rows share webId and projectId, Room returns the first row the query yields.
     */
    @Query("SELECT * FROM fact_element_report_detail WHERE web_id = :webId AND project_id = :projectId AND is_deleted != 1")
    fun getLocalFactElementDetailId(webId: Int, projectId: Int): FactElementReportDetail?

    @Query("Select * FROM fact_element_report_detail")
    fun getAllFactsElementDetails(): List<FactElementReportDetail>

    /**
     * Looks rows up by the local vision_visit_id, while
     * getFactElementReportDetailWithVisionVisitOfficialId matches on vision_visit_web_id instead.
     */
    @Query("SELECT * FROM fact_element_report_detail WHERE vision_visit_id =:visionVisitId AND is_deleted != 1 ")
    fun getFactElementReportDetailWithVisionVisitIdLiveData(visionVisitId: Int): LiveData<FactElementReportDetail>

    /**
     * Nullable one-shot form of the LiveData lookup above, with the same is_deleted filter.
     */
    @Query("SELECT * FROM fact_element_report_detail WHERE vision_visit_id =:visionVisitId AND is_deleted != 1 ")
    fun getFactElementReportDetailWithVisionVisitId(visionVisitId: Int): FactElementReportDetail?

    @Query("SELECT * FROM fact_element_report_detail WHERE send_status = 0 ORDER BY capture_time ASC LIMIT 1 ")
    fun getMinTimeNotSendFactElementReportDetail(): FactElementReportDetail?

    @Query("SELECT * FROM fact_element_report_detail WHERE vision_visit_web_id =:visionVisitWebId AND is_deleted != 1 ")
    fun getFactElementReportDetailWithVisionVisitOfficialId(visionVisitWebId: Int): FactElementReportDetail?

    @Query("SELECT * FROM fact_element_report_detail WHERE vision_visit_id > 0 AND vision_visit_web_id <= 0 ")
    fun getPendingDetailsVision(): List<FactElementReportDetail>

    /**
     * Unlike most lookups in this interface it has no is_deleted filter, so a row flagged deleted
     * is still observed.
     */
    @Query("SELECT * FROM fact_element_report_detail WHERE uuid =:uuid ")
    fun getFactElementReportDetailByUUID(uuid: String): LiveData<FactElementReportDetail>

    /**
     * Lookup by local id with no deletion filter; the result is null when the id is absent.
     */
    @Query("SELECT * FROM fact_element_report_detail WHERE f_element_report_detail_id =:factElementReportDetailId ")
    fun getFactElementReportDetailById(factElementReportDetailId: Int): FactElementReportDetail?

    @Query("SELECT *  from fact_element_report_detail WHERE fer_uuid =:ferUuid  ")
    fun getDetailsByFERUUID(ferUuid: String): List<FactElementReportDetail>

    /**
     * Includes rows flagged deleted; getDetailsByFERUUIDAndProductElementIdNoDeleted applies the
     * same match to live rows only.
     */
    @Query("SELECT *  from fact_element_report_detail WHERE fer_uuid =:ferUuid AND product_element_id =:productElementId   ")
    fun getDetailsByFERUUIDAndProductElementId(ferUuid: String, productElementId: Int): List<FactElementReportDetail>

    @Query("SELECT *  from fact_element_report_detail WHERE fer_uuid =:ferUuid AND product_element_id =:productElementId AND is_deleted != 1  ")
    fun getDetailsByFERUUIDAndProductElementIdNoDeleted(ferUuid: String, productElementId: Int): List<FactElementReportDetail>

    /**
     * Counts live rows of one element report that are valid and are either answered or not
     * applicable. For example, rows (valid 1, answer 1), (valid 1, NA 1) and (valid 0, answer 1)
     * give 2.
     */
    @Query(""" SELECT COUNT(*) FROM fact_element_report_detail
           WHERE f_element_report_id = :factElementReportId AND is_valid = 1 AND  (has_answer = 1 OR is_not_applicable = 1) AND is_deleted != 1 """)
    fun countValidFactElementReportDetail(factElementReportId: Int): Int

    /**
     * Same rule, widened through the join to every element report of one module report.
     */
    @Query(""" SELECT COUNT(ferd.f_element_report_detail_id) FROM fact_element_report_detail ferd
           JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id 
           WHERE fer.f_module_report_id = :fModulReportId AND ferd.is_valid = 1 AND  (ferd.has_answer = 1 OR ferd.is_not_applicable = 1) AND ferd.is_deleted != 1 """)
    fun countValidFactElementReportDetailByFactModule(fModulReportId: Int): Int

    /**
     * Same rule again, this time selecting the element reports by their f_element_report_owner_id.
     */
    @Query(""" SELECT COUNT(ferd.f_element_report_detail_id) FROM fact_element_report_detail ferd
           JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id 
           WHERE fer.f_element_report_owner_id = :fElementReportOwnerId AND ferd.is_valid = 1 AND  (ferd.has_answer = 1 OR ferd.is_not_applicable = 1) AND ferd.is_deleted != 1 """)
    fun countValidFactElementReportDetailByOwnerId(fElementReportOwnerId: Int): Int

    /**
     * Returns one live row whose photo_path is not empty; if several exist, Room takes the first
     * row the query yields.
     */
    @Query("SELECT * FROM  fact_element_report_detail WHERE f_element_report_id = :id AND photo_path != ''  AND is_deleted != 1 ")
    fun getPhotoFactElementReportDetail(id: Int): FactElementReportDetail?

    @Query("SELECT * FROM fact_element_report_detail WHERE  f_element_report_id = :fElementReportId AND is_not_applicable = 1 AND is_deleted != 1 ")
    fun getNoApplicableReportDetail(fElementReportId: Int): LiveData<FactElementReportDetail>

    /**
     * Only rows whose visit_uuid has been stamped, for example by updateVisitUUIDtoEachPeriod, are
     * counted for the visit.
     */
    @Query("SELECT COUNT(*) FROM fact_element_report_detail WHERE visit_uuid =:visitUuid AND is_deleted != 1")
    fun getCountDetailsForVisit(visitUuid: String): Int

    @Query("SELECT COUNT(*) FROM fact_element_report_detail WHERE fer_uuid =:ferUuid  AND is_deleted != 1 ")
    fun getCountDetailsForFERUUID(ferUuid: String): Int

    /**
     * AND binds tighter than OR, so the filter reads as (is_valid > 0 and the answer rule) or
     * is_not_applicable = 1. A not-applicable row therefore counts even when is_valid is not
     * positive. The answer rule needs has_answer > 0 plus one of: has_answer = 1,
     * answer_mandatory_type_id other than 3, or capture_data_type_id 12. For example, has_answer
     * 2, is_valid 1, mandatory type 3 and data type 5 is not counted, but with mandatory type 4 it
     * is. Only condition-verified rows count, and each product_element_id counts once.
     */
    @Query(""" select count(distinct(fd.product_element_id)) 
                        from fact_element_report_detail fd 
                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id 
                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id 
                        where fd.f_element_report_id = :factElementReportId
                        and fd.condition_verified = 1 
                        AND fd.is_deleted != 1
                        and (( fd.is_valid > 0 
                            and (fd.has_answer > 0 
                            and ( fd.has_answer = 1 
                                or ce.answer_mandatory_type_id != 3 
                                or ce.capture_data_type_id == 12                                 
                                )
                            ) or fd.is_not_applicable = 1                                
                            ))  """)
    fun countTotalProductDone(factElementReportId: Int): Int

    /**
     * Selects element reports by owner id and counts distinct product_element_id by grouping in a
     * subquery. The flags use >= 0, so 0 passes and only negative values fail. Not-applicable is
     * part of the OR list, so it still needs is_valid and has_answer to be non-negative. For
     * example, passing rows with products 5, 5 and 8 give 2.
     */
    @Query(""" select count(*) from (select fd.product_element_id
                        from fact_element_report_detail fd 
                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id 
                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id 
                        where fe.f_element_report_owner_id = :factElementReportId
                        and fd.condition_verified = 1
                        AND fd.is_deleted != 1
                        and (( fd.is_valid >= 0 
                            and fd.has_answer >= 0 
                            and ( fd.has_answer = 1 
                                or ce.answer_mandatory_type_id != 3 
                                or ce.capture_data_type_id == 12 
                                or fd.is_not_applicable = 1
                                ))
                            ) 
                        group by fd.product_element_id ) """)
    fun countTotalProductDoneMultimetric(factElementReportId: Int): Int

    /**
     * Counts distinct product elements among live, condition-verified rows of one element report,
     * whatever their answer state. The parameter is compared with fd.f_element_report_id, and the
     * join only requires that a matching element report exists.
     */
    @Query(""" select count(distinct(fd.product_element_id))
                        from fact_element_report_detail fd 
                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id 
                        where fd.f_element_report_id = :fModuleReportId
                        AND fd.is_deleted != 1
                        and fd.condition_verified = 1 """)
    fun countTotalProduct(fModuleReportId: Int): Int

    /**
     * Same as countTotalProduct, but rows whose product_element_id is 0 or negative are dropped,
     * so together they no longer add 1 to the count.
     */
    @Query(""" select count(distinct(fd.product_element_id))
                        from fact_element_report_detail fd 
                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id 
                        where fd.f_element_report_id = :fModuleReportId
                        AND fd.is_deleted != 1
                        AND fd.product_element_id > 0
                        and fd.condition_verified = 1 """)
    fun countTotalProductProductOption(fModuleReportId: Int): Int

    /**
     * Groups live, condition-verified rows by product element across every element report with the
     * given owner id, and counts the groups.
     */
    @Query(""" select count(*) from (select fd.product_element_id
                        from fact_element_report_detail fd 
                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id 
                        where fe.f_element_report_owner_id = :fModuleReportId
                        and fd.condition_verified = 1
                        AND fd.is_deleted != 1
                        group by fd.product_element_id ) """)
    fun countTotalProductMultimetric(fModuleReportId: Int): Int

    /**
     * Flow of the per-element-report done count. It uses the >= 0 flag rule and has no
     * not-applicable alternative, so its value can differ from countTotalProductDone for the same
     * rows. It emits again when any queried table changes.
     */
    @Query(""" select count(*) from (select fd.product_element_id
                        from fact_element_report_detail fd 
                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id 
                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id 
                        where fd.f_element_report_id = :fModuleReportId
                        and fd.condition_verified = 1 
                        AND fd.is_deleted != 1
                        and (( fd.is_valid >= 0 
                            and fd.has_answer >= 0 
                            and ( fd.has_answer = 1 
                                or ce.answer_mandatory_type_id != 3 
                                or ce.capture_data_type_id == 12 
                                )
                            )) 
                        group by fd.product_element_id ) """)
    fun countTotalProductDoneFlow(fModuleReportId: Int): Flow<Int>

    /**
     * Owner-scoped Flow with the same done rule as countTotalProductDoneFlow, so a not-applicable
     * row counts only if its answer flags already pass.
     */
    @Query(""" select count(*) from (select fd.product_element_id
                        from fact_element_report_detail fd 
                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id 
                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id 
                        where fe.f_element_report_owner_id = :fModuleReportId
                        and fd.condition_verified = 1 
                        AND fd.is_deleted != 1
                        and (( fd.is_valid >= 0 
                            and fd.has_answer >= 0 
                            and ( fd.has_answer = 1 
                                or ce.answer_mandatory_type_id != 3 
                                or ce.capture_data_type_id == 12 
                                )
                            )) 
                        group by fd.product_element_id ) """)
    fun countTotalProductDoneMultimetricFlow(fModuleReportId: Int): Flow<Int>

    /**
     * Flow of distinct live, condition-verified product elements for one element report. count(*)
     * over the grouped subquery equals the number of groups, so product ids 3, 3 and 9 give 2.
     */
    @Query(""" select count(*) from (select fd.product_element_id
                        from fact_element_report_detail fd 
                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id 
                        where fd.f_element_report_id = :fModuleReportId
                        and fd.condition_verified = 1
                        AND fd.is_deleted != 1
                        group by fd.product_element_id ) """)
    fun countTotalProductFlow(fModuleReportId: Int): Flow<Int>

    /**
     * Owner-scoped Flow form of countTotalProductMultimetric.
     */
    @Query(""" select count(*) from (select fd.product_element_id
                        from fact_element_report_detail fd 
                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id 
                        where fe.f_element_report_owner_id = :fModuleReportId
                        and fd.condition_verified = 1
                        AND fd.is_deleted != 1
                        group by fd.product_element_id ) """)
    fun countTotalProductMultimetricFlow(fModuleReportId: Int): Flow<Int>

    /**
     * Finds earlier final answers for the same product element. Rows must sit under module reports
     * of the same project and place, and their element report must point at preCaptureElementId.
     * The element report reportId itself is excluded, and results come newest capture first. Only
     * rows with final_value = 1 qualify, which updateFinalValueByModuleReport or
     * updateFinalValueByVisitUuid set.
     */
    @Query(""" select ferd.* 
                        from fact_element_report_detail ferd 
                        JOIN fact_element_report fer on fer.f_element_report_id = ferd.f_element_report_id 
                        JOIN fact_module_report fmr ON fer.f_module_report_id = fmr.f_module_report_id
                        WHERE fmr.project_id = :projectId AND fmr.place_id = :placeId 
                        AND fer.pre_capture_element_id = :preCaptureElementId
                        AND ferd.is_deleted != 1
                        AND ferd.product_element_id = :productElementId
                        AND ferd.final_value = 1
                        AND (ferd.has_answer = 1 OR ferd.is_not_applicable = 1)
                        AND not (fer.f_element_report_id = :reportId)
                        ORDER BY ferd.capture_time desc
                         """)
    fun getFactsPrecaptureElement(preCaptureElementId: Int, placeId: Int, projectId: Int, productElementId: Int, reportId: Int): List<FactElementReportDetail>

    /**
     * Flow of all live rows of one element report, emitted again whenever the table changes.
     */
    @Query("SELECT * FROM fact_element_report_detail WHERE f_element_report_id = :f_element_report_id AND is_deleted != 1")
    fun getFactElementDetailIdByFElementReportId(f_element_report_id: Int): Flow<List<FactElementReportDetail>>

    /**
     * Same search as getFactsPrecaptureElement, but the module report's owner id must also match,
     * which limits the history to one owner.
     */
    @Query(""" select ferd.* 
                        from fact_element_report_detail ferd 
                        JOIN fact_element_report fer on fer.f_element_report_id = ferd.f_element_report_id 
                        JOIN fact_module_report fmr ON fer.f_module_report_id = fmr.f_module_report_id
                        WHERE fmr.project_id = :project_id AND fmr.place_id = :place_id 
                        AND fer.pre_capture_element_id = :pre_capture_element_id
                        AND ferd.product_element_id = :product_element_id
                        AND ferd.is_deleted != 1
                        AND ferd.final_value = 1
                        AND (ferd.has_answer = 1 OR ferd.is_not_applicable = 1)
                        AND not (fer.f_element_report_id = :f_element_report_id)
                        AND fmr.f_module_report_owner_id = :f_module_report_owner_id
                        ORDER BY ferd.capture_time desc
                         """)
    fun getFactsPrecaptureElementPromOrExh(pre_capture_element_id: Int, place_id: Int, project_id: Int, product_element_id: Int, f_element_report_id: Int, f_module_report_owner_id: Int): List<FactElementReportDetail>

    /**
     * Counts live rows in element reports with this fmrUUID that are answered, not applicable, or
     * have a photo_path longer than five characters, so a photo alone is enough. A value of '[]'
     * is too short to count.
     */
    @Query(""" SELECT COUNT(ferd.f_element_report_detail_id) 
                        FROM fact_element_report_detail ferd
                       JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id 
                       WHERE fer.fmrUUID = :fmrUUID 
                        AND  (ferd.has_answer = 1 OR ferd.is_not_applicable = 1 OR LENGTH(ferd.photo_path) > 5) AND ferd.is_deleted != 1 """)
    fun countAnswersByFactModule(fmrUUID: String): Int

    /**
     * Counts every row whose send_status is anything but 1, deleted rows included.
     */
    @Query(""" 
                SELECT count(*) FROM fact_element_report_detail
                WHERE send_status != 1 """)
    fun countDetailsPendingForSend(): Int

    /**
     * Same count, limited to rows with a non-empty trax_scene_uuid.
     */
    @Query(""" 
                SELECT count(*) FROM fact_element_report_detail
                WHERE send_status != 1 AND trax_scene_uuid != '' """)
    fun countDetailsPendingForSendImageRecognition(): Int

    /**
     * Returns one raw photo_path per matching row, so duplicates are possible; the empty value and
     * '[]' are left out.
     */
    @Query(""" 
                SELECT photo_path FROM fact_element_report_detail
                WHERE send_status != 1 AND photo_path != '' AND photo_path != '[]' """)
    fun getPhotoPathsDetailsPendingForSend(): List<String>

    /**
     * The inner join keeps only details whose element report exists, and DISTINCT leaves one entry
     * per visit uuid.
     */
    @Query(""" 
                SELECT DISTINCT ferd.visit_uuid 
                FROM fact_element_report_detail ferd 
                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id
                WHERE send_status != 1 """)
    fun getDistinctVisitsUUIDSPendingSend(): List<String>

    /**
     * Flow form of the same query, emitted again when either joined table changes.
     */
    @Query(""" 
                SELECT DISTINCT ferd.visit_uuid 
                FROM fact_element_report_detail ferd
                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id
                WHERE send_status != 1 """)
    fun getDistinctVisitsUUIDSPendingSendFlow(): Flow<List<String>>

    /**
     * LiveData form of the same query.
     */
    @Query(""" 
                SELECT DISTINCT ferd.visit_uuid 
                FROM fact_element_report_detail ferd 
                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id
                WHERE send_status != 1 """)
    fun getDistinctVisitsUUIDSPendingSendLiveData(): LiveData<List<String>>

    /**
     * Returns rows whose send_status is exactly 2 and whose element report exists.
     */
    @Query(""" 
                SELECT ferd.* FROM fact_element_report_detail ferd 
                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id
                WHERE send_status = 2 """)
    fun getDetailsAlmostSend(): List<FactElementReportDetail>

    /**
     * Returns a count, so any value above 0 means at least one row. Only send_status 0 counts
     * here, unlike the != 1 queries above, so rows at 2 are not included.
     */
    @Query(""" 
        SELECT COUNT(*) FROM fact_element_report_detail ferd 
        JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id
        WHERE ferd.visit_uuid =:uuid AND send_status = 0  """)
    fun hasPendingDetailsForVisit(uuid: String): Int

    /**
     * Returns answered rows whose number_answer is exactly 1.0 and whose element report belongs to
     * the module report and is live. That element report must also use the project's capture
     * element with element_order 2, owner and parent -1, and capture_data_type_id 17.
     */
    @Query("""
        select *
                from fact_element_report_detail 
                where has_answer = 1 and number_answer = 1.0 
                and f_element_report_id in ( 
                    select f_element_report_id 
                    from fact_element_report fe 
                    join capture_element ce on ce.capture_element_id = fe.capture_element_id and fe.project_id = ce.project_id and ce.project_id = :projectId 
                    where f_module_report_id = :moduleReportId 
                    and fe.is_deleted != 1 
                    and ce.element_order = 2 
                    and ce.owner_element_id = -1 
                    and ce.parent_element_id = -1 
                    and ce.capture_data_type_id = 17
                );
    """)
    fun getDetailsExhibitionHasProductAvailable(moduleReportId: Int, projectId: Int): List<FactElementReportDetail>

    /**
     * Updates the listed ids in one statement. Room expands the list into bind arguments, and an
     * empty list matches no row.
     */
    @Query("Update fact_element_report_detail set path_s3 = :pathS3,  send_status = :sendStatus where f_element_report_detail_id in (:detailIds)")
    fun updateDetailsStatusToSendAndPathS3(detailIds: List<Int>, pathS3: String, sendStatus: Int)

    /**
     * Same update as above, but path_s3 is left untouched.
     */
    @Query("Update fact_element_report_detail set send_status = :sendStatus where f_element_report_detail_id in (:detailIds)")
    fun updateDetailsStatusToSend(detailIds: List<Int>, sendStatus: Int)

    /**
     * Marks answered, valid rows as final only when is_deleted is strictly negative, so rows at 0
     * are skipped as well as rows at 1. Rows are reached through element reports whose visit_uuid
     * is in the list, matched on fer_uuid.
     */
    @Query("""UPDATE fact_element_report_detail 
            SET final_value = 1 
            WHERE is_deleted < 0
            AND has_answer = 1
            AND is_valid = 1
            AND fer_uuid in (select uuid from fact_element_report where visit_uuid in (:visitUuidList)) """)
    fun updateFinalValueByVisitUuid(visitUuidList: ArrayList<String>)
}
