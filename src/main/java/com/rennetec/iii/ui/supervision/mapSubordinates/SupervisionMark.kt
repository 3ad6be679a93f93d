/*
 * Holds one point for the supervision map: its coordinates and kind, the hue it is reset to, the
 * MarkerOptions built for it and the Marker once added, and the ids that let a list click find it.
 */
package com.rennetec.iii.ui.supervision.mapSubordinates

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.rennetec.iii.enums.SupervisionMapItemType

class SupervisionMark(
    var index: Int = 0,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var title: String = "",
    var visitStep: SupervisionMapItemType = SupervisionMapItemType.NONE,
    var markType: SupervisionMapItemType = SupervisionMapItemType.PLACE
) {
    var color: Float = 0.0f
    var relatedMarker: MarkerOptions? = null
    var showedMarker: Marker? = null
    var visible: Boolean = false
    var relatedId: Int = -1
    var relatedSubDistId: Int = -1
}
