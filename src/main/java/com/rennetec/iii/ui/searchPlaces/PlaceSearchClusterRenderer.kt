/*
 * Draws place markers for map clustering: single places get a default pin coloured by their tag,
 * and groups get a cluster marker. The library's default renderer does the work, with overrides
 * that give every cluster the same colour regardless of size and group items only when a cluster
 * holds at least two.
 */
package com.rennetec.iii.ui.searchPlaces

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Place

class PlaceSearchClusterRenderer(context: Context, map: GoogleMap?, clusterManager: ClusterManager<Place.MapItem>
) : DefaultClusterRenderer<Place.MapItem>(context, map, clusterManager) {

    var context: Context = context

    override fun onBeforeClusterItemRendered(item: Place.MapItem, markerOptions: MarkerOptions) {
        // Tag "1" gets a red pin; any other tag, including an empty one, gets azure.
        if (item!!.tag == "1") {
            //Red pin
            markerOptions?.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
        } else {
            //Blue pin
            markerOptions?.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
        }
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    /**
     * Cluster size is ignored, so clusters of 2 and of 200 share this colour.
     */
    override fun getColor(clusterSize: Int): Int { return ContextCompat.getColor(context, R.color.blueStorecheck) }
    /**
     * A cluster of one item is drawn as that item's own pin rather than a cluster marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<Place.MapItem>): Boolean { return cluster!!.size > 1 }
}
