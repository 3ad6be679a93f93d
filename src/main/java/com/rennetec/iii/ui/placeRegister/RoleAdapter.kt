/*
 * Feeds a list view with one row per Role, showing its role and project descriptions. The row
 * whose id equals roleSelectedId gets a highlight colour, and every other row uses the plain
 * colours. Each getView call either inflates a new binding or reuses the holder stored on a
 * recycled view's tag, then binds the role at that position.
 */
package com.rennetec.iii.ui.placeRegister

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennetec.iii.R
import com.rennetec.iii.databinding.RoleItemListBinding
import com.rennetec.iii.db.model.Role
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

class RoleAdapter(
    private val mContext: Context,
    val roles: List<Role>,
    var roleSelectedId: Int = -1
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val roleHolder: RoleHolder

        // A recycled view already has a RoleHolder in its tag, set in the holder's init, so only
        // new rows are inflated.
        if (convertView == null) {
            val inflater = LayoutInflater.from(mContext)
            val roleItemList =
                DataBindingUtil.inflate(inflater, R.layout.role_item_list, parent, false) as RoleItemListBinding
            roleHolder = RoleHolder(roleItemList)
        } else {
            roleHolder = convertView.tag as RoleHolder
        }

        // This field is overwritten on every getView call, so it holds whichever holder was bound
        // last, not the selected row.
        this.roleHolder = roleHolder
        this.roleHolder.bind(roles[position])

        return roleHolder.view
    }

    /**
     * Accessing it before the first getView call throws, because it is lateinit.
     */
    lateinit var roleHolder: RoleHolder

    inner class RoleHolder(private val binding: RoleItemListBinding) {

        var view: View

        init {
            this.view = binding.root
            // Storing the holder on its root view lets getView recover it from convertView.
            this.view.tag = this
        }

        fun bind(role: Role) {
            // Both branches set all three colours. A reused view would otherwise keep the colours
            // of the role it showed before.
            if (roleSelectedId == role.id) {
                binding.roleRootView.backgroundColor = ContextCompat.getColor(mContext, R.color.blueStorecheck)
                binding.roleTitle.textColor = ContextCompat.getColor(mContext, R.color.white)
                binding.roleSubtitle.textColor = ContextCompat.getColor(mContext, R.color.white)
            } else {
                binding.roleRootView.backgroundColor = ContextCompat.getColor(mContext, R.color.white)
                binding.roleTitle.textColor = ContextCompat.getColor(mContext, R.color.normalText)
                binding.roleSubtitle.textColor = ContextCompat.getColor(mContext, R.color.normalText)
            }

            binding.roleTitle.text = role.roleDsc
            binding.roleSubtitle.text = role.projectDsc
        }
    }

    override fun getItem(position: Int): Any {
        return roles[position]
    }

    override fun getItemId(position: Int): Long {
        // The item id is just the position, so it changes if the roles list is reordered.
        return position.toLong()
    }

    override fun getCount(): Int {
        return roles.size
    }
}
