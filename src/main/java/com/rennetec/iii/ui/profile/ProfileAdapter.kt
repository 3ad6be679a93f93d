/*
 * Shows a profile's phone numbers and email addresses as RecyclerView rows. setArgs replaces the
 * stored list and validation code, then redraws every row. onBindViewHolder picks bindPhone or
 * bindEmail by each item's runtime type. Phone rows look up their country code in the stored
 * country list, and both kinds of row read the shared validation code and the item count to style
 * the title and divider.
 */
package com.rennetec.iii.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.common.ValidationType
import com.rennetec.iii.databinding.ProfileItemListBinding
import com.rennetec.iii.db.model.Country
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.utilities.Utilities

class ProfileAdapter() : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {

    /**
     * Holds the inflated row binding and the parent's context, which supply the drawables, colors
     * and strings used while binding.
     */
    inner class ViewHolder(var binding: ProfileItemListBinding, var context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bindPhone(telephone: UserTelephone, position: Int) {
            // single throws unless exactly one country matches, so the three-argument setArgs must
            // have stored this phone's country before phone rows are bound.
            val country = countryData.single { it.countryId == telephone.countryId }
            binding.profileItem.text = country.countryCode + " " + telephone.telephone
            binding.profileItemImage.background = ContextCompat.getDrawable(context, R.drawable.ic_phone)

            // Only an isMain of 1 marks the main number; any other value renders as a plain
            // telephone row.
            if (telephone.isMain == 1) {
                binding.profileItemTitle.setTextColor(Utilities().setResourceAttrColor(context, R.attr.colorPrimaryTheme))
                // The suffix depends on the adapter-wide validation code, not on this telephone.
                binding.profileItemTitle.text = context.getString(R.string.profile_main_telephone) + (if (validation == ValidationType.VALIDATED.index) " (" + context.getString(R.string.profile_validated) + ")" else "")
            } else {
                binding.profileItemTitle.setTextColor(ContextCompat.getColor(context, R.color.normalText))
                binding.profileItemTitle.alpha = 0.54f
                binding.profileItemTitle.text = context.getString(R.string.profile_telephone)
            }

            // Hides the divider on the last row: with 3 items, position 2 gives 3 == 3, so the
            // divider is GONE.
            binding.profileItemDivider.visibility = if (itemCount == (position + 1)) View.GONE else View.VISIBLE
        }

        fun bindEmail(email: UserEmail, position: Int) {
            binding.profileItem.text = email.email
            binding.profileItemImage.background = ContextCompat.getDrawable(context, R.drawable.ic_mail)

            if (email.isMain == 1) {
                binding.profileItemTitle.setTextColor(Utilities().setResourceAttrColor(context, R.attr.colorPrimaryTheme))
                binding.profileItemTitle.text = context.getString(R.string.profile_main_email) + (if (validation == ValidationType.VALIDATED.index) " (" + context.getString(R.string.profile_validated) + ")" else "")
            } else {
                binding.profileItemTitle.setTextColor(ContextCompat.getColor(context, R.color.normalText))
                binding.profileItemTitle.alpha = 0.54f
                binding.profileItemTitle.text = context.getString(R.string.profile_email)
            }

            binding.profileItemDivider.visibility = if (itemCount == (position + 1)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Holds phones and emails together as Any; items of any other type match no branch in
     * onBindViewHolder and are not bound.
     */
    private val userData = arrayListOf<Any>()
    private val countryData = arrayListOf<Country>()
    /**
     * It is compared with ValidationType.VALIDATED.index to decide whether main rows show the
     * validated suffix.
     */
    private var validation: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ProfileItemListBinding>(LayoutInflater.from(parent.context), R.layout.profile_item_list, parent, false)

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = userData[position]
        when (data) {
            is UserTelephone -> holder.bindPhone(data, position)
            is UserEmail -> holder.bindEmail(data, position)
        }
    }

    override fun getItemCount(): Int = userData.size

    private fun notifyDataChanged() {
        this.notifyDataSetChanged()
    }

    /**
     * Leaves countryData untouched, so phone rows still resolve against the countries stored
     * earlier.
     */
    fun setArgs(userData: List<Any>, validation: Int) {
        this.userData.clear()
        this.userData.addAll(userData)
        this.validation = validation
        this.notifyDataChanged()
    }

    /**
     * Both lists are cleared and refilled before a single redraw, so phone rows are bound against
     * the new countries.
     */
    fun setArgs(userData: List<Any>, countryData: List<Country>, validation: Int) {
        this.userData.clear()
        this.countryData.clear()
        this.userData.addAll(userData)
        this.countryData.addAll(countryData)
        this.validation = validation
        this.notifyDataChanged()
    }
}
