/*
 * Disables dragging of an app bar layout by refusing every drag attempt it is asked about.
 */
package com.rennetec.iii.ui.searchPlaces

import com.google.android.material.appbar.AppBarLayout

class PlaceSearchActivityInitializeUIClosure internal constructor() : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean { return false }
}
