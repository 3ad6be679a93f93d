/*
 * Holds one catalog-scope row keyed by id, project and catalog type, and fills it from a split
 * text line. processData maps positional fields onto the properties and reports whether the line
 * was long enough.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.ModuleCatalogType
import java.io.Serializable

@Entity(tableName = "module_catalog_scope", primaryKeys = ["id", "project_id", "type_catalog"])
data class ModuleCatalogScope(var id: Int = -1,
                              @ColumnInfo(name = "project_id")
                              var projectId: Int = -1,
                              @ColumnInfo(name = "catalog_id")
                              var catalogId: Int = -1,
                              var active: Boolean = true,
                              @ColumnInfo(name = "capture_module_version_id")
                              var captureModuleVersionId: Int = -1,
                              @ColumnInfo(name = "type_catalog")
                              var typeCatalog: ModuleCatalogType = ModuleCatalogType.NONE): GenericModel, Serializable {

    override fun processData(lineArray: List<String>): Boolean {
        var output = false

        // Lines with fewer than six fields change nothing and return false. Field order is type,
        // id, active, version id, catalog id, project id; the literal "null" keeps the default, so
        // ["X","5","null","2","3","4"] sets id 5, active true and project 4.
        if (lineArray.size >= 6){
            id = if (lineArray[1] != "null") Integer.parseInt(lineArray[1]) else -1
            // toBoolean gives true only for "true" in any letter case, so any other text sets
            // active to false.
            active = if (lineArray[2] != "null") lineArray[2].toBoolean() else true
            captureModuleVersionId = if (lineArray[3] != "null") Integer.parseInt(lineArray[3]) else -1
            catalogId = if (lineArray[4] != "null") Integer.parseInt(lineArray[4]) else -1
            projectId = if (lineArray[5] != "null") Integer.parseInt(lineArray[5]) else -1

            typeCatalog = ModuleCatalogType.fromString(lineArray[0].toString())

            output = true
        }

        return output
    }
}
