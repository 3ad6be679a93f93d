package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

/**
 * Clase para definir los asignaciones entre un bloque informativo de una captura
 * y un [CaptureElement]
 * */
@Entity(tableName = "padlock_capture")
data class PadlockCapture(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var webId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "capture_plan_id")
    var capturePlanId: Int = -1,
    @ColumnInfo(name = "capture_module_version_id")
    var captureModuleVersionId: Int = -1,
    @ColumnInfo(name = "capture_element_id")
    var captureElementId: Int = -1, //identificador al elemento apuntado
    @ColumnInfo(name = "json_condition")
    var jsonConditions: String = "",
    @ColumnInfo(name = "padlock_order")
    var padlockOrder: Int = -1,
) : GenericModel, Serializable {
    /**
     * Not a column, so it is null after loading from Room until assigned.
     */
    @Ignore
    var captureElement: CaptureElement? = null

    @Ignore
    var captureModuleDsc: String = ""

    @Ignore
    var sectionDsc: String = ""
    override fun toString(): String {
        return "$padlockOrder - $jsonConditions"
    }

    /**
     * Needs at least seven entries in this order: web id, project, plan, module version, element,
     * conditions, padlock order. The literal "null" becomes -1, or "" for conditions. Any other
     * non-numeric text in an Int slot makes toInt throw NumberFormatException, and a shorter list
     * throws IndexOutOfBoundsException. For example, "5","2","null" at the start give webId 5,
     * projectId 2, capturePlanId -1. The method returns true whenever it completes.
     */
    override fun processData(lineArray: List<String>): Boolean {
        webId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
        projectId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
        capturePlanId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
        captureModuleVersionId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
        captureElementId = if (lineArray[4] != "null") lineArray[4].toInt() else -1
        jsonConditions = if (lineArray[5] != "null") lineArray[5] else ""
        padlockOrder = if (lineArray[6] != "null") lineArray[6].toInt() else -1
        return true
    }
}
