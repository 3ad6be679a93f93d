/*
 * Holds a section's geometry and numeric type code, and maps type codes to enum constants and
 * localized labels. The Type companion fills a SparseArray from id to constant once, so
 * valueOfEnum is a keyed lookup instead of a scan. getDscSection turns a constant into a string
 * resource through the given context.
 */
package com.fenvolin.visionlibrary.model

import android.content.Context
import android.util.SparseArray
import com.fenvolin.visionlibrary.R

class VisionSection {

    var visionSegmentId: Int = 0
    var height: Double = 0.0
    var width: Double = 0.0
    var idx: Int = 0
    var type: Int = 0
    var xmin: Double = 0.0
    var ymin: Double = 0.0
    var xmax: Double = 0.0
    var ymax: Double = 0.0

    override fun toString(): String {
        return "visionSegmentId = $visionSegmentId " +
                ", height = $height" +
                ", width = $width" +
                ", idx = $idx " +
                ", type = $type " +
                ", xmin = $xmin " +
                ", ymin = $ymin " +
                ", xmax = $xmax" +
                ", ymax = $ymax"
    }


    /**
     * Ids differ from declaration order (BLANK is 2, PEGBOARD is 7), so ordinal must never stand
     * in for id.
     */
    enum class Type(id: Int) {
        TRAY(0), SHEET(1), PEGBOARD(7), BLANK(2);

        var id: Int = id
            internal set

        /**
         * SHEET (id 1) has no branch and falls to else, so it returns null.
         */
        fun getDscSection(context: Context): String? {
            return when (id) {
                TRAY.id -> {
                    context.resources.getString(R.string.tray)
                }
                PEGBOARD.id -> {
                    context.resources.getString(R.string.section_hook)
                }
                BLANK.id -> {
                    context.resources.getString(R.string.void_space)
                }
                else -> {
                    null
                }
            }
        }

        companion object {
            private val array = SparseArray<Type>()

            init {
                for (type in values()) {
                    // Keyed by id, not ordinal, so a lookup of 7 finds PEGBOARD.
                    array.put(type.id, type)
                }
            }

            /**
             * Returns TRAY for an unknown id, matching the default section type of 0.
             */
            fun valueOfEnum(id: Int): Type {
                return array.get(id, TRAY)
            }
        }
    }
}
