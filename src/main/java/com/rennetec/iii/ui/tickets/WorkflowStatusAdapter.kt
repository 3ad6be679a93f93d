/*
 * Shows workflow statuses in a RecyclerView with one of them marked as selected. Each row is bound
 * by WorkflowStatusViewHolder, which passes taps to the optional handler. The list and the
 * selection are held here, and changing the selection redraws every row so the highlight moves.
 */
package com.rennetec.iii.ui.tickets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.databinding.ListWorkflowStatusBinding
import com.rennetec.iii.enums.WorkflowStatus

class WorkflowStatusAdapter(val listener: WorkflowStatusHandler?) :
    RecyclerView.Adapter<WorkflowStatusViewHolder>() {

    private val listStatus = ArrayList<WorkflowStatus>()
    /**
     * Starts as NONE, so no row is highlighted unless NONE itself is in the list.
     */
    private var selectedStatus = WorkflowStatus.NONE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkflowStatusViewHolder {
        val itemBinding = DataBindingUtil.inflate<ListWorkflowStatusBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_workflow_status,
            parent, false
        )
        return WorkflowStatusViewHolder(itemBinding, parent.context, listener)
    }

    override fun getItemCount(): Int {
        return listStatus.size
    }

    override fun onBindViewHolder(holder: WorkflowStatusViewHolder, position: Int) {
        val roleModel = listStatus.get(position)
        // A row counts as selected when its status equals selectedStatus.
        holder.bind(roleModel, listStatus[position] == selectedStatus)
    }

    /**
     * Copies the given statuses into the adapter's own list, so later changes to the caller's list
     * do not show up here.
     */
    fun setList(listWorkflowStatus: List<WorkflowStatus>) {
        listStatus.clear()
        listStatus.addAll(listWorkflowStatus)
    }

    fun setSelectedWorkflow(status: WorkflowStatus) {
        this.selectedStatus = status
        notifyDataSetChanged()
    }

    /**
     * Receives the status of the row that was tapped.
     */
    interface WorkflowStatusHandler {
        fun onClickStatus(status: WorkflowStatus)
    }
}
