/*
 * Catalog module kinds, each carrying a text code that may differ from its name.
 */
package com.rennetec.iii.enums

enum class ModuleCatalogType (text: String){
    NONE("NONE"),
    EXHIBITION("EXHIBITION"),
    PROMOTION("PROMOTION"),
    POP_MATERIAL("POPMATERIAL"),
    LOCATION("LOCATION");

    var text: String = text
        internal set

    companion object {
        private val map: MutableMap<String, ModuleCatalogType> = HashMap()

        init {
            for (moduleCatalogType in ModuleCatalogType.values()) {
                // The map is keyed by text, not name, so "POP_MATERIAL" finds nothing and
                // fromString returns NONE, as it does for any unknown string.
                map[moduleCatalogType.text] = moduleCatalogType
            }
        }

        fun fromString(type: String): ModuleCatalogType {
            return if (map.containsKey(type)) map[type]!! else NONE
        }
    }
}
