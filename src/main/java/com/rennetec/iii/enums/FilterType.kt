/*
 * Filter kinds, some paired with a string resource id for their label, while TEXT and STATUS carry
 * none. fromString looks a kind up by its exact, case-sensitive constant name and falls back to
 * TEXT for any unknown string.
 */
package com.rennetec.iii.enums

import com.rennetec.iii.R

enum class FilterType(resId: Int?) {
    ASSIGN_TO_USER(R.string.filter_assign_to_me),
    CREATED_BY_USER(R.string.filter_created_by_me),
    TEXT(null),
    STATUS(null),
    RECENT(R.string.filter_created_recently),
    ASSISTANCE(R.string.filter_assistance);

    var resId: Int? = resId
        internal set

    companion object {
        private val map: MutableMap<String, FilterType> = HashMap()

        init {
            for (filterType in values()) {
                map[filterType.name] = filterType
            }
        }

        fun fromString(type: String): FilterType {
            return if (map.containsKey(type)) map[type]!! else TEXT
        }
    }
}
