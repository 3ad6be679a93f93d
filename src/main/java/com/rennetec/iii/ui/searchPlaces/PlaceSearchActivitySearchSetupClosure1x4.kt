/*
 * Turns a submitted search query into a server search on the activity, accepting only queries of
 * three or more characters after trimming; typing alone triggers nothing.
 */
package com.rennetec.iii.ui.searchPlaces

import androidx.appcompat.widget.SearchView

import com.rennetec.iii.R

class PlaceSearchActivitySearchSetupClosure1x4 internal constructor(private val activity: PlaceSearchActivity) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        var isProblem = false
        if (query.trim().length >= 3) {
            activity.currentQuery = query.trim()
            activity.currentSearchAction = "0"
            activity.searchInServer()
        } else {
            activity.showToast(activity.getString(R.string.place_search_min_characters))
            isProblem = true
        }
        // True only for a rejected query; for example "  ab " trims to two characters, shows the
        // toast and returns true.
        return isProblem
    }

    override fun onQueryTextChange(newText: String): Boolean { return true }
}
