/*
 * Builds the column list of an SQL SELECT from column names, optionally prefixing each name with
 * an alias and adding DISTINCT. One builder works on arrays and one on ArrayLists; every other
 * overload only fills in defaults and delegates to one of them.
 */
package com.fenvolin.visionlibrary.util

object SQLUtils {
    /**
     * Example: columns id and name with alias t give "SELECT t.id,t.name". DISTINCT is added as "
     * DISTINCT " after "SELECT ". A null or empty alias adds no prefix.
     */
    @JvmOverloads
    fun buildQuery(columns: Array<String>, alias: String? = null, distinct: Boolean = false): String {
        val query = "SELECT ${if (distinct) " DISTINCT " else ""}"
        val aliasKey = if (!alias.isNullOrEmpty()) {
            alias + "."
        } else {
            ""
        }
        // The columns must not be empty. With no entries the string stays empty and substring(0,
        // -1) throws.
        var columnsQuery = ""
        for (column in columns) {
            columnsQuery += aliasKey + column + ","
        }
        // drop the trailing separator
        columnsQuery = columnsQuery.substring(0, columnsQuery.length - 1)
        return query + columnsQuery
    }

    fun buildQuery(columns: Array<String>, distinct: Boolean): String {
        return buildQuery(columns, null, distinct)
    }

    /**
     * Writes "column ," for each entry and returns only the column list when onlyColumns is true.
     * For example, id and name with alias t give "t.id ,t.name ", or "SELECT  t.id ,t.name " when
     * onlyColumns is false.
     */
    fun buildQuery(
        columns: ArrayList<String>,
        alias: String,
        distinct: Boolean,
        onlyColumns: Boolean
    ): String {
        val query = "SELECT ${if (distinct) " DISTINCT " else ""}"
        val aliasKey = if (alias.isNotEmpty()) {
            "$alias."
        } else {
            ""
        }
        var columnsQuery = ""
        for (column in columns) {
            columnsQuery += "$aliasKey$column ,"
        }
        // drop the trailing separator
        columnsQuery = columnsQuery.substring(0, columnsQuery.length - 1)
        return if (onlyColumns) "$columnsQuery" else "$query $columnsQuery"
    }

    fun buildQuery(
        columns: ArrayList<String>,
        alias: String,
        distinct: Boolean
    ): String {
        return buildQuery(
            columns = columns,
            alias = alias,
            distinct = distinct,
            onlyColumns = false
        )
    }

    fun buildQuery(columns: ArrayList<String>): String {
        return buildQuery(columns, "", false)
    }

    fun buildQuery(columns: ArrayList<String>, distinct: Boolean): String {
        return buildQuery(columns, "", distinct)
    }

    fun buildQuery(columns: ArrayList<String>, alias: String): String {
        return buildQuery(columns = columns, alias = alias, distinct = false)
    }
}
