/*
 * Shows capture-plan search results in a RecyclerView, and each row reuses the shared place search
 * item layout with only the name and a module count visible. The host replaces the rows through
 * updateList. Tapping a row opens a confirmation alert on the hosting BaseActivity, and the
 * adapter calls the listener's addPlan with that plan's id and description only when the user
 * accepts.
 */
package com.rennetec.iii.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.databinding.PlaceSearchItemListBinding
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.SearchCapturePlan
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class CapturePlanSearchAdapter(private val context: Context,
                               private val listener: OnAddedPlanListener) : RecyclerView.Adapter<CapturePlanSearchAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns zero until updateList is called.
     */
    private var capturePlans: List<SearchCapturePlan> = arrayListOf()

    inner class ViewHolder(binding: PlaceSearchItemListBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: PlaceSearchItemListBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: PlaceSearchItemListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.place_search_item_list, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val capturePlan = capturePlans[position]
        holder.binding.searchItemDistance.visibility = View.GONE
        holder.binding.searchItemName.text = capturePlan.planDsc
        // The continue-with-only-assistance plan hides the module count line, but its text is
        // still set below, so the line is filled in whenever a recycled row shows it again.
        holder.binding.searchItemAlias.visibility = if (capturePlan.capturePlanId == CapturePlan.CONTINUE_WITH_ONLY_ASSISTANCE) View.GONE else View.VISIBLE
        // Every "$" in the template is replaced with the module count, so a count of 3 appears
        // wherever the template has a placeholder.
        holder.binding.searchItemAlias.text = context.getString(R.string.capture_plan_number_modules).replace("$", capturePlan.numberModules.toString())
        holder.binding.searchItemDirection.visibility = View.GONE

        holder.binding.item.setOnClickListener{
            val title = context.getString(R.string.add_plan_title)
            // replaceFirst fills only the first "$" of the template with the plan description, and
            // any later "$" stays as literal text.
            val message = context.getString(R.string.add_plan_message).replaceFirst("$", capturePlan.planDsc)
            val alert = SimpleAlert(title, message, R.string.common_accept, R.string.common_cancel, object: SimpleAlertHandler{
                override fun onClickPositive() {
                    listener.addPlan(capturePlan.capturePlanId, capturePlan.planDsc)
                }

                override fun onClickNegative() {
                    // Nothing to do.
                }

            })
            (context as BaseActivity).showAlert(alert)
        }
    }

    override fun getItemCount(): Int {
        return capturePlans.size
    }

    /**
     * Keeps the rows in the order given and redraws every visible row, since notifyDataSetChanged
     * carries no per-item change information.
     */
    fun updateList(newList: List<SearchCapturePlan>) {
        capturePlans = newList
        this.notifyDataSetChanged()
    }

    interface OnAddedPlanListener {
        fun addPlan(capturePlanId: Int, planDsc: String)
    }
}
