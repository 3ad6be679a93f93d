/*
 * Binds one workflow status row: its name, its icon tinted with the status colour, a tap that
 * reports the status, and navy bold text when the row is selected. Colour and typeface are set on
 * every bind because row views are recycled.
 */
package com.rennetec.iii.ui.tickets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.databinding.ListWorkflowStatusBinding
import com.rennetec.iii.enums.WorkflowStatus

class WorkflowStatusViewHolder constructor(
    val binding: ListWorkflowStatusBinding,
    val context: Context?,
    val listener: WorkflowStatusAdapter.WorkflowStatusHandler?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(workflowStatus: WorkflowStatus, selected: Boolean) {
        binding.status.setText(workflowStatus.nameResId)
        // When context is null the tint step is skipped, so the icon keeps whatever tint it had
        // before.
        context?.let {
            val color = ContextCompat.getColor(context, workflowStatus.colorResId)
            // mutate() keeps the tint from spreading to other views that share the same drawable
            // state.
            binding.imageStatus.drawable?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        // Set again on each bind so that a recycled row reports its current status.
        binding.roleContainer.setOnClickListener { listener?.onClickStatus(workflowStatus) }

        val colorText = if (selected) {
            // Falls back to black when there is no context.
            context?.resources?.getColor(R.color.navyBlueStorecheck) ?: Color.BLACK
        } else {
            Color.BLACK
        }
        binding.status.setTextColor(colorText)
        binding.status.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
