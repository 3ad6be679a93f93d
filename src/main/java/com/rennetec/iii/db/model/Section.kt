/*
 * Section is a Room entity keyed by section id and project id together, filled either from a list
 * of string fields or from one JSON object, with -1 and "" standing for absent values.
 * SectionWithModules wraps a section with its ModuleSection links and capture modules;
 * setCaptureModules orders the modules by those links, and officialCaptureModules filters them
 * before countFinishedModules and toString read them. The companion builds and recognises a
 * placeholder focus section whose id is -2.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Both columns form the key, so one section id can be stored once per project.
 */
@Entity(tableName = "section", primaryKeys = ["section_id", "project_id"])
data class Section(
        @ColumnInfo(name = "section_id")
        var sectionId: Int = -1,
        @ColumnInfo(name = "project_id")
        var projectId: Int = -1,
        @ColumnInfo(name = "capture_plan_id")
        var capturePlanId: Int = -1,
        @ColumnInfo(name = "section_dsc")
        var sectionDsc: String = "",
        @ColumnInfo(name = "section_order")
        var sectionOrder: Int = -1,
        @ColumnInfo(name = "trigger_analytical_process")
        var triggerAnalyticalProcess: Int = -1,
        @ColumnInfo(name = "is_grouper")
        var isGrouper: Int = -1,
        @ColumnInfo(name = "parent_id")
        var parentId: Int = -1,
        @ColumnInfo(name = "image_url")
        var imageURL: String = "",
        @ColumnInfo(name = "image2_url")
        var image2URL: String = "",
        @ColumnInfo(name = "thumbnail_section_local")
        var thumbnailSectionLocal: String = "",
        @ColumnInfo(name = "image_section_local")
        var imageSectionLocal: String = "") : GenericModel, Serializable {

    /**
     * Fewer than five entries returns false and leaves every field unchanged; the literal text
     * "null" maps to -1 for numbers and "" for strings, and non-numeric text makes toInt throw,
     * which is not caught here.
     */
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 5) {

            sectionId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            // The list order differs from the field order: index 1 holds the capture plan id and
            // index 2 the project id.
            projectId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            capturePlanId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            sectionDsc = if (lineArray[3] != "null") lineArray[3] else ""
            sectionOrder = if (lineArray[4] != "null") lineArray[4].toInt() else -1
            // Indexes 5 to 11 are optional and are read only when Utilities.isValidIndex accepts
            // them for this list size; otherwise they get their defaults.
            triggerAnalyticalProcess = if (Utilities.isValidIndex(lineArray.size, 5)) {
                if (lineArray[5] != "null") lineArray[5].toInt() else -1
            } else -1
            isGrouper = if (Utilities.isValidIndex(lineArray.size, 6)) {
                if (lineArray[6] != "null") lineArray[6].toInt() else -1
            } else -1
            parentId = if (Utilities.isValidIndex(lineArray.size, 7)) {
                if (lineArray[7] != "null") lineArray[7].toInt() else -1
            } else -1
            imageURL = if (Utilities.isValidIndex(lineArray.size, 8)) {
                if (lineArray[8] != "null") lineArray[8] else ""
            } else ""
            image2URL = if (Utilities.isValidIndex(lineArray.size, 9)) {
                if (lineArray[9] != "null") lineArray[9] else ""
            } else ""
            thumbnailSectionLocal = if (Utilities.isValidIndex(lineArray.size, 10)) {
                if (lineArray[10] != "null") lineArray[10] else ""
            } else ""
            imageSectionLocal = if (Utilities.isValidIndex(lineArray.size, 11)) {
                if (lineArray[11] != "null") lineArray[11] else ""
            } else ""
        } else return false

        return true
    }

    override fun toString(): String {
        return "$sectionDsc - $sectionId"
    }

    /**
     * optJSONArray gives null both when the key is missing and when it is not an array, so either
     * case answers false.
     */
    override fun isRightJsonArray(jsonObject: JSONObject) = jsonObject.optJSONArray("section") != null

    @Throws(JSONException::class)
    override fun getJsonArray(jsonObject: JSONObject): JSONArray = jsonObject.getJSONArray("section")

    /**
     * jsonObject[...] throws when a key is missing, so any absent key except sectionOrder makes
     * this return false, but the fields assigned before that key keep their new values.
     */
    override fun processData(jsonObject: JSONObject): Boolean {
        try {
            sectionId = if (jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
            capturePlanId = if (jsonObject["capturePlanId"] != JSONObject.NULL)
                jsonObject.getInt("capturePlanId") else -1
            sectionDsc = if (jsonObject["sectionDsc"] != JSONObject.NULL) jsonObject.getString("sectionDsc") else ""
            projectId = if (jsonObject["projectId"] != JSONObject.NULL)
                jsonObject.getInt("projectId") else -1

            // optInt makes sectionOrder the only key here that may be missing; without it the
            // order is -1.
            sectionOrder = jsonObject.optInt("sectionOrder", -1)
            isGrouper = if(jsonObject["isGrouper"] != JSONObject.NULL) jsonObject.getInt("isGrouper") else -1
            parentId = if(jsonObject["parentId"] != JSONObject.NULL) jsonObject.getInt("parentId") else -1
            // The JSON keys thumbnail_url and picture_url land in imageURL and image2URL, while
            // triggerAnalyticalProcess and the two local paths are not touched by this parser.
            imageURL = if (jsonObject["thumbnail_url"] != JSONObject.NULL) jsonObject.getString("thumbnail_url") else ""
            image2URL = if (jsonObject["picture_url"] != JSONObject.NULL) jsonObject.getString("picture_url") else ""
        } catch (e: Exception) {
            return false
        }

        return true
    }

    data class SectionWithModules(
            val section: Section,
            var moduleSections: List<ModuleSection>,
            private var captureModules: List<CaptureModule.UsableCaptureModule>) {

        /**
         * Declared outside the constructor, so the data class equals, hashCode and copy ignore it.
         */
        var sectionTriggerDetail: SectionTriggerDetail? = null

        override fun toString(): String {
            return "Section : id = ${section.sectionId} , capture plan id : ${section.capturePlanId} order = ${section.sectionOrder} , dsc = ${section.sectionDsc}, , modules = ${officialCaptureModules()}"
        }

        fun hasSectionTriggerDetail(): Boolean = sectionTriggerDetail != null

        /**
         * Modules are sorted by the moduleOrder of their matching ModuleSection; a module with no
         * match gets a null key, which sortedBy puts first.
         */
        fun setCaptureModules(list: List<CaptureModule.UsableCaptureModule>, fromSectionInFocus: Boolean = false) {
            if (!fromSectionInFocus)
                captureModules = list.sortedBy { module ->
                    moduleSections.firstOrNull { it.captureModuleId == module.captureModule.captureModuleId }?.moduleOrder
                } else {
                // The second sort is stable, so modules it ranks equal keep the module order from
                // the first sort.
                captureModules = list.sortedBy { module ->
                    moduleSections.firstOrNull { it.captureModuleId == module.captureModule.captureModuleId }?.moduleOrder
                }.sortedWith(SectionSectionWithModulesSetCaptureModulesInlinedSortedByClosure3())
            }
        }

        /**
         * A classic type counts when its progress reaches the objective (or initialCaptureElements
         * when there is no fact) and progress is not zero; for example, progress 5 of objective 5
         * counts, 0 of 0 does not.
         */
        fun countFinishedModules(): Int {
            return officialCaptureModules().filter { module ->
                var finished = (module.currentFact?.progress ?: 0) >= (module.currentFact?.objective ?: module.initialCaptureElements) &&
                        module.currentFact?.progress ?: 0 != 0 && CaptureModuleType.classicModulesType.contains(CaptureModuleType.valueOfEnum(module.captureModule.captureModuleTypeId))
                if (!finished) {
                    // Other types fall back to the exhibition pair, which counts only with a
                    // non-zero total: (3, 3) counts, (2, 3) and (0, 0) do not.
                    if (module.exhibitionProgressPair.second != 0)
                        finished = module.exhibitionProgressPair.first >= module.exhibitionProgressPair.second &&
                                !CaptureModuleType.classicModulesType.contains(CaptureModuleType.valueOfEnum(module.captureModule.captureModuleTypeId))
                }
                finished
            }.size
        }

        /**
         * Only modules from the section's own project are kept, in captureModules order, and
         * focus-linked modules are added without any duplicate check.
         */
        fun officialCaptureModules(): List<CaptureModule.UsableCaptureModule> {
            val officials = mutableListOf<CaptureModule.UsableCaptureModule>()
            captureModules.forEach { captureModule ->
                if(section.projectId == captureModule.captureModule.projectId){
                    if(captureModule.focusTaskWithModule != null || captureModule.focusTaskCreated != null) {
                        // Add the module to the list
                        officials.add(captureModule)
                    }else if (captureModule.captureModule.isOfficial == 1) {
                        // Add the module if no module reference is found. otherwise, check which is the latest version of the module
                        // and remove the outdated module.
                        val module = officials.firstOrNull {
                            // Duplicates are modules with the same id and the same report index,
                            // including ones already added through the focus branch.
                            it.captureModule.captureModuleId == captureModule.captureModule.captureModuleId &&
                                    it.currentFact?.moduleReportIndex == captureModule.currentFact?.moduleReportIndex
                        }
                        module?.let {
                            // The higher version wins and is appended at the end; for example,
                            // version 1 then version 2 of module 7 leaves only version 2, moved
                            // after later modules. On equal versions, the first one seen is kept.
                            if (it.captureModule.captureModuleVersion < captureModule.captureModule.captureModuleVersion) {
                                officials.remove(it)
                                officials.add(captureModule)
                            }
                        } ?: officials.add(captureModule)
                    }
                }
            }
            return officials
        }

        /**
         * Reads every module, not just official ones, and returns each positive attachment id
         * once, in first-seen order.
         */
        fun getAttachmentIds(): ArrayList<Int>{
            val notifyOpenIds = ArrayList<Int>()
            captureModules.forEach {
                if(it.captureModule.attachmentId > 0 && !notifyOpenIds.contains(it.captureModule.attachmentId))
                    notifyOpenIds.add(it.captureModule.attachmentId)
            }
            return notifyOpenIds
        }
    }

    companion object {
        /**
         * The id -2 marks the focus section; it has no module links or modules until
         * setCaptureModules is called.
         */
        fun getFocusSection(projectId : Int) = Section.SectionWithModules(
                section = Section(sectionId = -2, projectId = projectId, sectionDsc = "%FocusTaskTitle%"),
                moduleSections = emptyList(), captureModules = emptyList())
        /**
         * Only the id is checked, so any Section with id -2 counts, whatever its project.
         */
        fun isFocusSection(section: Section) : Boolean = section.sectionId == -2
    }
}
