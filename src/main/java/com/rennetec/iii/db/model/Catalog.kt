/*
 * Holds one catalog as a Room row keyed by project_id and catalog_id, filled in place from
 * positional text fields, with equality and hashing reduced to that key pair. CatalogWithAnswers
 * groups a catalog with its AnswerCatalogOption entries and sets or clears their selection flag.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.CatalogType
import java.io.Serializable

@Entity(tableName = "catalog", primaryKeys = ["project_id", "catalog_id"])
data class Catalog(@ColumnInfo(name = "project_id") var projectId: Int = -1,
                   @ColumnInfo(name = "catalog_id")
                   var catalogId: Int = 0,
                   @ColumnInfo(name = "catalog_dsc")
                   var catalogDsc: String = "",
                   @ColumnInfo(name = "catalog_type_id")
                   var catalogTypeId: Int = CatalogType.NONE.index,
                   var active: Int = 0): GenericModel, Serializable {

    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 5) {
            // catalogId defaults to 0 in the constructor but becomes -1 here when the field reads
            // "null".
            catalogId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            // A "null" field counts as active. Otherwise String.toBoolean gives 1 only for "true"
            // in any letter case, so "TRUE" gives 1 and "yes" gives 0.
            active = if (lineArray[1] == "null" || lineArray[1].toBoolean()) 1 else 0
            catalogDsc = if (lineArray[2] != "null") lineArray[2].toString() else ""
            catalogTypeId = if (lineArray[3] != "null") lineArray[3].toInt() else CatalogType.NONE.index
            projectId = if (lineArray[4] != "null") lineArray[4].toInt() else -1
            return true
        }
        return false
    }

    override fun toString(): String {
        return catalogDsc
    }

    /**
     * Two catalogs are equal when catalogId and projectId match, whatever their description, type
     * or active flag; hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Catalog) {
            return other.catalogId == catalogId && other.projectId == projectId
        }
        return super.equals(other)
    }

    /**
     * Matches equals by mixing only projectId and catalogId, so project 2 with catalog 5 gives
     * 31*2+5 = 67.
     */
    override fun hashCode(): Int {
        return 31 * projectId + catalogId
    }

    data class CatalogWithAnswers (
            val catalog: Catalog,
            val answers: List<AnswerCatalogOption>) {

        fun unSelectAll() {
            for (option in answers) {
                option.isSelectedHelper = false
            }
        }

        /**
         * Marks every answer whose answerOptionId matches without clearing the others, so a single
         * choice needs unSelectAll first. If no answer matches, nothing changes.
         */
        fun select(optionId: Int) {
            for (option in answers) {
                if (option.answerOptionId == optionId) {
                    option.isSelectedHelper = true
                }
            }
        }
    }
}
