/*
 * Binds places to search result rows, showing name, optional alias, a comma-joined address and a
 * distance, and reporting taps through the listener. When a query is given, each character of the
 * name and alias that appears anywhere in the query, in either case, is wrapped in bold tags and
 * rendered as HTML. Rows are reused by the recycler, so bind sets visibility, text and background
 * on both branches of each choice rather than relying on earlier state.
 */
package com.rennetec.iii.ui.searchPlaces

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.utilities.Utilities

import org.jetbrains.anko.backgroundColor

class PlaceSearchAdapter(
        private val mContext: Context,
        private var placeList: MutableList<Place>,
        private var callback: OnClickPlaceListener,
        private var query: String? = null) : RecyclerView.Adapter<PlaceSearchAdapter.PlaceSearchHolder>() {

    interface OnClickPlaceListener { fun onClickPlace(place: Place) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceSearchHolder {
        return PlaceSearchHolder(LayoutInflater
                .from(parent.context)
                .inflate(R.layout.place_search_item_list, parent, false))
    }

    override fun onBindViewHolder(holder: PlaceSearchHolder, position: Int) {
        holder.bind(placeList[position])
    }

    override fun getItemCount(): Int { return placeList.size }

    inner class PlaceSearchHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(place: Place) {
            // The alias view is hidden when the alias is empty or only repeats the name.
            if (place.placeAlias == place.placeDsc || place.placeAlias == "") {
                view.findViewById<TextView>(R.id.searchItemAlias).visibility = View.GONE
            } else { view.findViewById<TextView>(R.id.searchItemAlias).visibility = View.VISIBLE }
            if (query == null) {
                view.findViewById<TextView>(R.id.searchItemName).text = place.placeDsc
                view.findViewById<TextView>(R.id.searchItemAlias).text = place.placeAlias
            } else {
                // Matching is per character, not per substring: with query "Ab", any 'a', 'A', 'b'
                // or 'B' is bolded, so "Bar" becomes "<b>B</b><b>a</b>r".
                val queryLower = query?.toLowerCase()
                val queryUpper = query?.toUpperCase()
                val name = StringBuilder()
                val alias = StringBuilder()
                for (c in place.placeDsc) {
                    if (queryLower!!.contains(c) || queryUpper!!.contains(c)) {
                        name.append("<b>" + c + "</b>")
                    } else { name.append(c) }
                }
                for (c in place.placeAlias) {
                    if (queryLower!!.contains(c) || queryUpper!!.contains(c)) {
                        alias.append("<b>" + c + "</b>")
                    } else { alias.append(c) }
                }
                // Only the query path wraps the alias in this template; without a query the raw
                // alias is shown.
                val aliasTranslate = Utilities().getTextFromContext(mContext, R.string.place_search_alias)
                // The translated template's "%1$s" marker is replaced by the highlighted alias.
                val aliasHighlighted = aliasTranslate.replace("%1\$s", alias.toString())
                // The fromHtml overload with a mode flag exists from API 24; older devices use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.findViewById<TextView>(R.id.searchItemName).text = Html.fromHtml(name.toString(), Html.FROM_HTML_MODE_LEGACY)
                    view.findViewById<TextView>(R.id.searchItemAlias).text = Html.fromHtml(aliasHighlighted, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("deprecation")
                    view.findViewById<TextView>(R.id.searchItemName).text = Html.fromHtml(name.toString())
                    @Suppress("deprecation")
                    view.findViewById<TextView>(R.id.searchItemAlias).text = Html.fromHtml(aliasHighlighted)
                }
            }

            // Each non-empty part is followed by ", ", so street "Main 1" and country "ES" alone
            // give "Main 1, ES, ".
            val direction = ((if (place.streetDsc != "") place.streetDsc + ", " else "")
                    + (if (place.localityDsc != "") place.localityDsc + ", " else "")
                    + (if (place.stateDsc != "") place.stateDsc + ", " else "")
                    + if (place.countryDsc != "") place.countryDsc + ", " else "")

            // The comma before the trailing space becomes a period, turning the example into "Main
            // 1, ES. "; when every part is empty, index size-2 is out of bounds, the exception is
            // swallowed and the text stays empty.
            val directionArray = direction.toCharArray()
            try {
                if (directionArray[directionArray.size - 2] == ',') {
                    directionArray[directionArray.size - 2] = '.'
                }
            } catch (iobe : Exception) {}
            view.findViewById<TextView>(R.id.searchItemDirection).text = String(directionArray)

            // Both -1 and Int.MAX_VALUE hide the distance; any other value is divided by 1000 for
            // the km text.
            if (place.distanceToUser == -1) {
                view.findViewById<TextView>(R.id.searchItemDistance).visibility = View.GONE
            } else if (place.distanceToUser == Int.MAX_VALUE){
                view.findViewById<TextView>(R.id.searchItemDistance).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.searchItemDistance).visibility = View.VISIBLE
                // Below 1000 the number is shown as "< 1"; otherwise integer division truncates,
                // so 2750 shows 2.
                if (place.distanceToUser < 1000) {
                    view.findViewById<TextView>(R.id.searchItemDistance).text = Utilities()
                            .getTextFromContext(mContext, R.string.place_search_km)
                            .replace("%1\$", "< 1")
                } else {
                    view.findViewById<TextView>(R.id.searchItemDistance).text = Utilities()
                            .getTextFromContext(mContext, R.string.place_search_km)
                            .replace("%1\$", (place.distanceToUser/1000).toString())
                }
            }

            // The listener receives the place bound at this moment; each rebind replaces the
            // previous click listener.
            view.setOnClickListener { callback.onClickPlace(place) }

            // Highlight places tagged "2"
            if (place.tag == "2") {
                val newColorPlace: Int = Color.parseColor("#28C6EAFF") //Blueish
                view.findViewById<ConstraintLayout>(R.id.searchItemRoot).backgroundColor = newColorPlace
            } else {
                view.findViewById<ConstraintLayout>(R.id.searchItemRoot).backgroundColor = ContextCompat.getColor(mContext, R.color.white)
            }
        }
    }
}
