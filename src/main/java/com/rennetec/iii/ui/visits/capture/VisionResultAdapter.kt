/*
 * Fills a list of vision results, one row per result, showing its UPC-A code, the matching product
 * description from mapProductUpca and a count label. Tapping a row passes that row's VisionResult
 * to VisionResultListener.drawRectangles. updateMapProductUpca swaps in a new map and rebinds
 * every row, so descriptions are looked up again against it.
 */
package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.VisionResultWithProduct
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.utilities.Utilities
import com.fenvolin.visionlibrary.model.VisionResult

class VisionResultAdapter(
    var activity: Activity?,
    var results: ArrayList<VisionResultWithProduct>,
    var listener: VisionResultListener,
    var mapProductUpca: HashMap<String, DProduct>
) :
    RecyclerView.Adapter<VisionResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vision_result_item_list, null, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val visionResult: VisionResult = results[position].visionResult
        holder.tvUpcaResult.text = visionResult.upca

        // A code with no entry in the map gives an empty description, which also clears text left
        // in a recycled row.
        val product = mapProductUpca[visionResult.upca]
        holder.tvProductUPCA.text = product?.productDsc ?: ""
        // The string resource, a space, then totalHelper; for example a label "Products" and a
        // total of 3 show "Products 3".
        holder.tvResultTotal.text =
            Utilities().getTextFromContext(activity, R.string.vision_number_product) + " " + visionResult.totalHelper

        // A new listener is set on every bind, so a recycled row always reports the result it
        // currently shows.
        holder.itemView.setOnClickListener {
            listener.drawRectangles(visionResult)
        }
    }

    override fun getItemCount(): Int {
        return results.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUpcaResult: TextView = itemView.findViewById(R.id.tvUpcaResult)
        var tvProductUPCA: TextView = itemView.findViewById(R.id.tvProductUPCA)
        var tvResultTotal: TextView = itemView.findViewById(R.id.tvResultTotal)
    }

    interface VisionResultListener {
        fun drawRectangles(visionResult: VisionResult)
    }

    /**
     * The map argument replaces mapProductUpca, which is logged before every row
     * is rebound.
     */
    fun updateMapProductUpca(map: HashMap<String, DProduct>) {
        mapProductUpca = map
        val nonNullProducts = mapProductUpca.filter { it.value != null }
        Log.d("ProductNames", "map Products update : ${nonNullProducts.entries}")
        // Rebinds all rows, because any row's description may change with the new map.
        notifyDataSetChanged()
    }
}
