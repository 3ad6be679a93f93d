/*
 * Wraps the focus-task DAO for lookups, inserts, status updates and deletes, and packs pending
 * focus tasks into a zip for upload. createActionPlanZIP turns up to ten task holders into one
 * JSON array, writes it to action_plan.json in the reports folder, copies the tasks' existing
 * photo files, and zips the reports folder into actionPlanData.zip. It returns the zip, the ids of
 * the packed tasks and the photo count, so the caller knows which rows went into the package.
 * deleteTempFiles removes the zip and the reports folder from the documents directory, so it
 * belongs after the zip has been used.
 */
package com.rennetec.iii.repository

import android.content.Context
import com.rennetec.iii.db.dao.FocusTaskCreatedDAO
import com.rennetec.iii.db.model.FocusTaskCreated
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.ZipUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject

class FocusTaskCreatedRepository @Inject constructor(
    private val localDataSource: FocusTaskCreatedDAO,
    private val applicationContext: Context
) : GenericRepository(Dispatchers.IO) {

    private val ZIP_FILE = "actionPlanData.zip"
    private val FOLDER_ACTION_PLAN_REPORTS = "action_plan_reports"
    private val FOLDER_ACTION_PLAN_PHOTOS = "action_plan_photos"
    /**
     * Cap on tasks per zip: holders past the tenth are skipped and left out of the returned ids,
     * so they remain for a later package.
     */
    private val MAX_FOCUS_TASK_IN_PACKAGE = 10

    fun getFocusTaskByCreationRole(
        creationRoleId: Int,
        placeId: Int,
        projectId: Int
    ): List<FocusTaskCreated.FocusImageHolder> {
        return localDataSource.getFocusTaskByCreationRole(
            creationRoleId,
            placeId,
            projectId
        )
    }

    fun saveFocusTaskCreated(
        focusTaskCreated: FocusTaskCreated
    ): Long {
        return localDataSource.insert(focusTaskCreated)
    }

    fun getAllPendingFocusTaskCreated(): List<FocusTaskCreated.FocusImageHolder> {
        return localDataSource.getAllPendingFocusTaskCreated()
    }

    fun getMinFocusTaskId(): Int {
        return localDataSource.getMinFocusTaskId()
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun updateStatusOnNewFocusTaskCreated(focusTaskCreatedId: List<Int>, newStatus: Int) {
        localDataSource.updateStatusOnNewFocusTaskCreated(
            focusTaskCreatedId,
            newStatus
        )
    }

    /**
     * Returns (zip, packed ids, photo count), or three nulls when nothing was packed, e.g. for an
     * empty list; with 13 holders the JSON and the id list hold only the first 10.
     */
    fun createActionPlanZIP(focusTaskToSend: List<FocusTaskCreated.FocusImageHolder>): Triple<File?, List<Int>?, Int?> {
        val captureUtils = CaptureUtils()
        var docPath = File(Utilities.getDocumentsDirectory(applicationContext))
        val reportPath = File(docPath, FOLDER_ACTION_PLAN_REPORTS)

        // action_plan.json is created inside this folder below, so the folder has to exist first.
        if (!reportPath.exists())
            reportPath.mkdirs()

        val photosArray = arrayListOf<File>()
        val json = JSONArray()
        val focusTaskPacked: MutableList<Int> = mutableListOf()

        for (currentFocus in focusTaskToSend) {
            // The loop keeps iterating after the cap is reached but adds nothing more.
            if (focusTaskPacked.size < MAX_FOCUS_TASK_IN_PACKAGE) {
                val jsonObject = JSONObject()
                val jsonAttributes = JSONObject()
                currentFocus.focusTaskCreated.processJsonAttributes()
                jsonObject.put("focusTaskTypeId", currentFocus.focusTaskCreated.focusTaskTypeId)
                // When attributes is null, toString on the null result gives the text "null"
                // rather than a JSON null.
                jsonObject.put("profileIds", currentFocus.focusTaskCreated.attributes?.profilesId.toString())
                jsonObject.put("startDate", currentFocus.focusTaskCreated.attributes?.startDateId)
                jsonObject.put("endDate", currentFocus.focusTaskCreated.attributes?.endDateId)
                jsonObject.put("placeId", currentFocus.focusTaskCreated.placeId)
                jsonObject.put("description", currentFocus.focusTaskCreated.attributes?.description)
                jsonObject.put("tag", "Mis pendientes")
                jsonObject.put("captureType", currentFocus.focusTaskCreated.attributes?.captureType)
                jsonObject.put("createdRoleId", currentFocus.focusTaskCreated.creationRoleId)
                currentFocus.focusTaskAttributes?.forEach {
                    val attributeDSC = it.description

                    // The match is exact and case-sensitive; every matching attribute adds the
                    // holder's one image path, so two photo attributes add the same file twice,
                    // and a null or missing path adds nothing.
                    if (arrayListOf(
                            "photo", "foto", "picture", "image", "imagen"
                        ).contains(attributeDSC)
                    ) {
                        val photoFile = File(currentFocus.focusTaskImages?.localPath ?: "")
                        if (photoFile.exists())
                            photosArray.add(photoFile)
                    }

                    // The stored attribute value is looked up without the alert suffix
                    val attributeKey = CaptureUtils.AlertSuffix.deleteSuffixIfExists(attributeDSC)

                    // The key keeps the full description while the value is read under the
                    // suffix-free key; a missing key gives "", and a null attributesJSONObject
                    // gives the text "null" before processItemValue runs.
                    jsonAttributes.put(
                        attributeDSC,
                        CaptureUtils().processItemValue(
                            currentFocus.focusTaskCreated.attributesJSONObject?.optString(
                                attributeKey,
                                ""
                            ).toString(),
                            attributeDSC
                        )
                    )
                }

                // Tasks with no attributes get no extraAttributes field at all instead of an empty
                // object.
                if (jsonAttributes.length() > 0)
                    jsonObject.put("extraAttributes", jsonAttributes)

                jsonObject.put("uuid", currentFocus.focusTaskCreated.uuid)
                // Ids are added in the same order as the JSON objects, so id n matches array entry
                // n.
                focusTaskPacked.add(currentFocus.focusTaskCreated.focusTaskCreatedId)
                json.put(jsonObject)
            }
        }

        if (json.length() > 0) {
            val jsonData = json.toString()
            val jsonFile = captureUtils.createSingleFile(
                applicationContext,
                "action_plan.json",
                reportPath.absolutePath
            )
            captureUtils.addLineToFile(jsonFile, jsonData)
            captureUtils.addPhotosToFolder(
                applicationContext,
                photosArray,
                "$FOLDER_ACTION_PLAN_REPORTS/$FOLDER_ACTION_PLAN_PHOTOS"
            )

            // docPath is reused for the zip file, and zipAll packs everything under the reports
            // folder into it.
            docPath = captureUtils.createSingleFile(
                applicationContext,
                ZIP_FILE
            )
            val zipUtils = ZipUtils()
            zipUtils.zipAll(reportPath.absolutePath, docPath.absolutePath)
            // The photo count counts duplicate paths once each time they were added.
            return Triple(docPath, focusTaskPacked, photosArray.size)
        }
        return Triple(null, null, null)
    }

    /**
     * Deleting the reports folder recursively also clears action_plan.json so the next package
     * starts empty.
     */
    fun deleteTempFiles() {
        val documentsFolder = File(Utilities.getDocumentsDirectory(applicationContext))
        val zipFileToDelete = File(documentsFolder, ZIP_FILE)
        if (zipFileToDelete.exists()) zipFileToDelete.delete()
        val zipToDeleted = File(documentsFolder, FOLDER_ACTION_PLAN_REPORTS)
        if (zipToDeleted.exists()) zipToDeleted.deleteRecursively()
    }

    /**
     * Removal of rows already sent is left to the DAO query.
     */
    fun deleteFocusTaskSentOnSync() {
        localDataSource.deleteFocusTaskCreatedSent()
    }
}
