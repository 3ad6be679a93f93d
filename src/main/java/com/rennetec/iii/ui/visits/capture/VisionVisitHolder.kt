/*
 * Bundles an optional vision visit, whether photos may be added, and its segments.
 */
package com.rennetec.iii.ui.visits.capture

import com.fenvolin.visionlibrary.model.VisionSegment
import com.fenvolin.visionlibrary.model.VisionVisit

data class VisionVisitHolder(val visionVisit: VisionVisit?, val canAddPhotos: Boolean, val segments: List<VisionSegment>)
