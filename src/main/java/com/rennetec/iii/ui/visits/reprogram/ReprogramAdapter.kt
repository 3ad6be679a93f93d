/*
 * Shows Catalog entries as radio buttons in a RecyclerView and checks each row whose catalogId
 * equals the stored cancelId. setArgs supplies the rows and the preselected id together and
 * redraws the list. Tapping a row passes its projectId, catalogId and catalogDsc to the listener
 * given at construction.
 */
package com.rennetec.iii.ui.visits.reprogram

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Catalog

class ReprogramAdapter(val selectorReasonListener: SelectorReasonListener) : RecyclerView.Adapter<ReprogramAdapter.ViewHolder>() {

    private var catalog = arrayListOf<Catalog>()
    /**
     * Stays -1 until setArgs runs, so no row is checked unless a catalogId is -1.
     */
    private var cancelId: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.reprogram_reason_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(catalog[position])
    }

    override fun getItemCount(): Int {
        return catalog.size
    }

    /**
     * An empty list is ignored: the earlier rows and cancelId are kept, and the list is not
     * refreshed.
     */
    fun setArgs(catalog: List<Catalog>, cancelId: Int) {
        if (catalog.isNotEmpty()) {
            this.catalog.clear()
            this.catalog.addAll(catalog)
            this.cancelId = cancelId
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val radio: RadioButton = v.findViewById(R.id.radio)

        fun bind(reason: Catalog) {
            radio.text = reason.catalogDsc
            // This is set on every bind because holders are reused, so a recycled row would
            // otherwise keep its old check.
            radio.isChecked = cancelId == reason.catalogId
            radio.setOnClickListener {
                if (it != null){
                    selectorReasonListener.selectorReason(reason.projectId,reason.catalogId,reason.catalogDsc)
                }
            }
        }
    }

    interface SelectorReasonListener {
        fun selectorReason(projectId:Int,catalogId:Int, reason:String)
    }
}
