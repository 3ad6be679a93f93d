/*
 * Shows the reasons of a catalog for one visit and reports the chosen reason together with the
 * visit's next state. The constructor packs the visit's status id and a copy of the reasons into
 * the arguments. The getters read them back from the arguments on every access, so a dialog built
 * with the no-argument constructor alone has none and requireArguments throws. onCreateView titles
 * the dialog from the derived next state and binds the reasons into a plain one-line list. A tap
 * on a row goes through onSelect, which reports the reason and then dismisses.
 */
package com.rennetec.iii.ui.visits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentCancelCatalogBinding
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus

/**
 * Dialog listing the reasons of a catalog for a visit. Picking one hands it to the listener (the
 * parent fragment, else the activity) with the next state of the visit: incidence for a started
 * visit, cancel otherwise. The visit's status and the reasons are kept in the arguments, so that a
 * dialog the system recreates reads them again.
 */
class CancelCatalogFragment() : DialogFragment() {
    constructor(visitRoute: FVisit.VisitRoute, catalogs: List<Catalog>) : this() {
        // ArrayList makes the list serializable for the bundle, and the catalogs getter casts it
        // back from that form.
        arguments = bundleOf("visitStatusId" to visitRoute.fVisit.visitStatusId, "catalogs" to ArrayList(catalogs))
    }
    private val visitStatusId get() = requireArguments().getInt("visitStatusId")
    @Suppress("UNCHECKED_CAST")
    private val catalogs get() = requireArguments().getSerializable("catalogs") as List<Catalog>

    interface CancelCatalogListener {
        fun onClickIncidentItem(incident: Catalog, nextVisitStatus: VisitStatus)
    }

    private lateinit var binding: FragmentCancelCatalogBinding

    /**
     * Only an initiated visit leads to incidence; any other status id, for example a to-start
     * visit, leads to a cancel, and this choice also picks the title.
     */
    private val nextVisitStatus: VisitStatus
        get() = if (visitStatusId == VisitStatus.INITIATED.index)
            VisitStatus.INCIDENCE_WITH_STARTED_VISIT else VisitStatus.CANCELED_WITHOUT_STARTED_VISIT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCancelCatalogBinding.inflate(inflater, container, false)
        binding.textViewDetail.setText(
            if (nextVisitStatus == VisitStatus.INCIDENCE_WITH_STARTED_VISIT) R.string.visit_incident_option_title
            else R.string.visit_cancel_option_title
        )
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.recyclerViewCatalog.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewCatalog.adapter = CatalogAdapter()
        return binding.root
    }

    private fun onSelect(catalog: Catalog) {
        // The parent fragment is tried before the activity; when neither implements the interface
        // the pick is dropped, but the dialog still closes.
        val listener = (parentFragment as? CancelCatalogListener) ?: (activity as? CancelCatalogListener)
        listener?.onClickIncidentItem(catalog, nextVisitStatus)
        dismiss()
    }

    private inner class CatalogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun getItemCount(): Int = catalogs.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each row shows the reason's description and passes that same reason to onSelect.
            val catalog = catalogs[position]
            (holder.itemView as TextView).text = catalog.catalogDsc
            holder.itemView.setOnClickListener { onSelect(catalog) }
        }
    }
}
