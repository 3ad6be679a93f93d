/*
 * Filter whose filtering step returns empty results and whose publish step does nothing.
 */
package com.rennetec.iii.ui.visits.capture

import android.widget.Filter

class CaptureAbstractAdapterGetFilterClosure internal constructor() : Filter() {

    /**
     * A fresh FilterResults has a count of zero and null values.
     */
    override fun performFiltering(charSequence: CharSequence?): FilterResults = FilterResults()

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) = Unit

}
