/*
 * Lists capture modules found by a search, sorted by description, and shows each module's element
 * count and, when present, its effective date range. Rows use the shared place search item layout.
 * A tap first asks the listener whether an action is still loading. If not, it shows a
 * confirmation alert on the hosting BaseActivity, and accepting the alert passes the module id and
 * description to addModule.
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
import com.rennetec.iii.db.model.SearchCaptureModule
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import java.text.SimpleDateFormat

class ModuleSearchAdapter(private val context: Context,
                          private val listener: OnAddedModule) : RecyclerView.Adapter<ModuleSearchAdapter.ViewHolder>() {
    private var modulesFound: List<SearchCaptureModule> = arrayListOf()

    inner class ViewHolder(binding: PlaceSearchItemListBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: PlaceSearchItemListBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: PlaceSearchItemListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.place_search_item_list, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val module = modulesFound[position]
        holder.binding.searchItemDistance.visibility = View.GONE
        holder.binding.searchItemName.text = module.moduleDsc
        // Every "$" in the template becomes the element count.
        holder.binding.searchItemAlias.text = context.getString(R.string.capture_module_number_elements).replace("$", module.numberElements.toString())

        // A startDate of -1 marks a module without dates, and such rows hide the date line. The
        // else branch is needed because a recycled row may still have the line visible.
        if (module.startDate != -1) {
            holder.binding.searchItemDirection.visibility = View.VISIBLE
            // Both formatters use the default locale, so month abbreviations follow the device
            // language. startDate and endDate are integers in yyyyMMdd form that are parsed back
            // into dates here.
            val monthFormat = SimpleDateFormat("d MMM yyyy")
            val apiDateFormat = SimpleDateFormat("yyyyMMdd")
            val startDate = apiDateFormat.parse(module.startDate.toString())
            val endDate = apiDateFormat.parse(module.endDate.toString())
            var effectiveDate = context.getString(R.string.module_effective_date)
            // The end date fills the last "$" before the start date fills the first. With only one
            // "$" in the template, only the end date appears. With no "$", lastIndexOf gives -1
            // and replaceRange throws.
            val endDatePos = effectiveDate.lastIndexOf("$")
            effectiveDate = effectiveDate.replaceRange(endDatePos, endDatePos + 1, monthFormat.format(endDate))
            holder.binding.searchItemDirection.text = effectiveDate.replaceFirst("$", monthFormat.format(startDate))
        } else {
            holder.binding.searchItemDirection.visibility = View.GONE
        }

        holder.binding.item.setOnClickListener {
            // While the listener reports an action in progress, taps are ignored and no alert is
            // shown, so no second module can be confirmed until it finishes.
            if (!listener.getActionLoading()) {
                val title = context.getString(R.string.add_module_to_plan_title)
                val message = context.getString(R.string.add_module_to_plan_message).replaceFirst("$", module.moduleDsc)
                val alert = SimpleAlert(title, message, R.string.common_accept, R.string.common_cancel, object: SimpleAlertHandler{
                    override fun onClickPositive() {
                        listener.addModule(module.captureModuleId, module.moduleDsc)
                    }

                    override fun onClickNegative() {
                    }
                })
                (context as BaseActivity).showAlert(alert)
            }
        }
    }

    override fun getItemCount(): Int {
        return modulesFound.size
    }

    fun updateList(newFoundModules: List<SearchCaptureModule>) {
        // Sorts ascending by moduleDsc with plain string comparison, so uppercase initials come
        // before lowercase ones.
        modulesFound = newFoundModules.sortedBy { module -> module.moduleDsc }
        this.notifyDataSetChanged()
    }

    interface OnAddedModule {
        fun addModule(moduleId: Int, moduleDsc: String)
        fun getActionLoading(): Boolean
    }
}
