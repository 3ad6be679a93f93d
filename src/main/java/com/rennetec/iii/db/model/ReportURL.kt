/*
 * Reads a report URL from field 1 of a split line; fewer than 2 fields returns false and keeps the
 * URL.
 */
package com.rennetec.iii.db.model

import com.rennetec.iii.db.GenericModel

data class ReportURL(var url : String = ""): GenericModel{
    override fun processData(lineArray: List<String>): Boolean {
        var ans = true
        if (lineArray.size >= 2) {
            this.url = if (lineArray[1] != "null") lineArray[1] else ""
        }
        else ans=false
        return ans
    }
}
