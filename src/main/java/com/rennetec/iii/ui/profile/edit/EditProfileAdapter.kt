/*
 * Shows a user's phone numbers and email addresses as rows of an editable RecyclerView list, each
 * row either showing a saved entry or showing a form for a new one. Rows are bound from a mixed
 * list of UserTelephone and UserEmail objects, and phone rows look up country codes in a separate
 * country list. Saving, cancelling, changing the main entry and showing alerts are all handed to
 * the EditProfileHandler listener. The caller reports the result back through onSuccess or onFail,
 * and onFail writes to the row whose form was saved last.
 */
package com.rennetec.iii.ui.profile.edit

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.databinding.EditProfileItemListBinding
import com.rennetec.iii.db.model.Country
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.enums.EditProfileAction
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hideKeyboard

/**
 * Keeps two lists filled by the setListItem overloads, plus one shared binding reference that the
 * add forms and onFail pass between them.
 */
class EditProfileAdapter(var listener: EditProfileHandler): RecyclerView.Adapter<EditProfileAdapter.ViewHolder>() {
    /**
     * Holds UserTelephone and UserEmail objects in display order; a row whose object is neither
     * type gets no bind call.
     */
    private val userData : ArrayList<Any> = ArrayList()
    /**
     * Feeds the country-code popup and resolves a phone's countryId to its code; phone rows need
     * it loaded before they are bound.
     */
    private val countryData: ArrayList<Country> = ArrayList()
    /**
     * Replaced on every onCreateViewHolder and whenever a row's add form is saved, so after a save
     * this field points at the row that sent the entry. onFail writes its error to that row.
     */
    private lateinit var binding: EditProfileItemListBinding

    companion object {
        // isMain() value of an entry that is still being added (1 marks the main entry)
        private const val ITEM_ADDED = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Writing the new binding to the shared field here means that, until a form is saved,
        // onFail targets whichever row was inflated last.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.edit_profile_item_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Dispatches on the runtime type of the entry; for any other type the holder keeps
        // whatever it showed before.
        when {
            userData[position] is UserTelephone -> {
                holder.bindPhone(userData[position] as UserTelephone)
            }
            userData[position] is UserEmail -> {
                holder.bindEmail(userData[position] as UserEmail)
            }
        }
    }

    override fun getItemCount(): Int = userData.size

    /**
     * Appends at the end and redraws the whole list, so a new entry with isMain set to ITEM_ADDED
     * shows up as an add form.
     */
    fun addItem(userData: Any) {
        this.userData.add(userData)
        reloadList()
    }

    fun reloadList(){
        notifyDataSetChanged()
    }

    /**
     * Only the removed slot is announced, so rows after it move up without being rebound; the
     * position must be within userData.
     */
    fun removeItem(position: Int){
        userData.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Replaces only the entries and leaves countryData as it was, so phone rows still resolve
     * against the last country list.
     */
    fun setListItem(userData: List<Any>) {
        this.userData.clear()
        this.userData.addAll(userData)
        reloadList()
    }

    /**
     * Loads entries and countries together before the redraw, so phone rows can find their country
     * codes when they are bound.
     */
    fun setListItem(userData: List<Any>, countryData: List<Country>) {
        this.userData.clear()
        this.countryData.clear()
        this.userData.addAll(userData)
        this.countryData.addAll(countryData)
        reloadList()
    }

    /**
     * Returns the raw entry, and the caller must cast it to UserTelephone or UserEmail.
     */
    fun getItem(position: Int): Any {
        return this.userData[position]
    }

    /**
     * Inner class so it can read countryData and the listener; its own binding hides the adapter's
     * field, so that field is written through this@EditProfileAdapter.
     */
    inner class ViewHolder(var binding: EditProfileItemListBinding, var context: Context):
        RecyclerView.ViewHolder(binding.root){

        /**
         * Picks one of two layouts in the same row: an add form when isMain equals ITEM_ADDED, or
         * else the saved address with a check icon for main or non-main.
         */
        fun bindEmail(email: UserEmail) {
            if (email.isMain == ITEM_ADDED) {
                binding.updateItemRelative.visibility = View.GONE
                binding.updateItemAddEmailRelative.visibility = View.VISIBLE
                binding.updateItemAddEmailText.requestFocus()

                binding.addEmailSaveButton.setOnClickListener { view ->
                    if (view != null) {
                        // Only a valid address gets to the listener; an invalid one keeps the form
                        // open and shows the format error under the field.
                        if(Utilities.isEmailValid(binding.updateItemAddEmailText.text.toString())) {
                            binding.etUpdateItemAddEmailLayout.isErrorEnabled = false
                            hideKeyboard(binding.addEmailSaveButton)
                            email.email = binding.updateItemAddEmailText.text.toString()
                            // Moves the entry from ITEM_ADDED to non-main, so the next bind draws
                            // it as a saved row and not as a form.
                            email.isMain = 0
                            // Points the adapter's shared binding at this row, so a later onFail
                            // shows its error under this form.
                            this@EditProfileAdapter.binding = binding
                            listener.onUpdateProfileData(email, true, EditProfileAction.ADD.index)
                        }else{
                            binding.etUpdateItemAddEmailLayout.isErrorEnabled = true
                            binding.etUpdateItemAddEmailLayout.error = context.getString(R.string.login_email_format)
                        }
                    }
                }

                binding.addEmailCancelButton.setOnClickListener { view ->
                    if (view != null) {
                        // The first argument true marks the email path, matching the flag onFail
                        // and onSuccess pass for emails.
                        listener.onUpdateStatusProgress(true, show = false)
                    }
                }
            } else {
                binding.etPhoneCodeLayout.visibility = View.GONE
                binding.updateItemRelative.visibility = View.VISIBLE
                binding.updateItemAddEmailRelative.visibility = View.GONE
                binding.updateItem.setText(email.email)
                binding.updateItemImage.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_mail, null)
                binding.updateItemImage.background = ContextCompat.getDrawable(context, R.drawable.ic_mail)

                // An isMain of 1 gets the main hint and a blue check tinted with the theme's
                // primary colour; every other value gets a blank check with no tint.
                if (email.isMain == 1) {
                    binding.etUpdateItemLayout.hint = context.getString(R.string.profile_main_email)
                    binding.updateItemCheck.background = ContextCompat.getDrawable(context, R.drawable.ic_check_blue)
                    binding.updateItemCheck.backgroundTintList = ColorStateList.valueOf(
                        Utilities().setResourceAttrColor(context, R.attr.colorPrimaryTheme))
                    binding.updateItemAddEmailImage.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_mail, null)
                } else{
                    binding.etUpdateItemLayout.hint = context.getString(R.string.profile_email)
                    binding.updateItemCheck.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_check_blank, null)
                    binding.updateItemCheck.backgroundTintList = null
                }

                binding.updateItemCheck.setOnClickListener { view ->
                    if (view != null) {
                        // Tapping the main entry shows only a title and body with no handler,
                        // while tapping any other entry shows an accept/cancel alert whose handler
                        // gets the adapter and this email.
                        listener.onShowSimpleAlert(
                            if (email.isMain == 1) SimpleAlert(
                                context.getString(R.string.profile_main_email_error),
                                context.getString(R.string.profile_main_email_change_body_error))
                            else {
                                SimpleAlert(
                                    context.getString(R.string.profile_main_email_change),
                                    context.getString(R.string.profile_main_email_change_body),
                                    positiveButton = R.string.common_accept,
                                    negativeButton = R.string.common_cancel,
                                    handler = EditProfileAdapterViewHolderBindEmailAlertClosure3x1x1(this@EditProfileAdapter, email))
                            }
                        )
                    }
                }
            }
        }

        /**
         * Works like bindEmail, but the add form also needs a country chosen from countryData, and
         * the saved row shows the country code next to the number.
         */
        fun bindPhone(phone: UserTelephone) {
            if (phone.isMain == ITEM_ADDED) {
                // Local to this bind and captured by the menu and save listeners, so each bind
                // starts again at 0 until a country is picked.
                var countryId = 0

                binding.updateItemRelative.visibility = View.GONE
                binding.updateItemAddRelative.visibility = View.VISIBLE
                // With no key listener the code field takes no typing, so its text changes only
                // through setText, such as a popup selection.
                binding.updateItemAddCode.keyListener = null

                // The popup opens on focus and also on click, so it appears both when the field
                // first gets focus and when it is tapped while already focused.
                binding.updateItemAddCode.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        val menu = PopupMenu(context, binding.updateItemAddCode)
                        menu.menu.apply {
                            // Each country becomes a menu item whose id is its countryId and whose
                            // order is its index; for example, a country with countryId 7 at index
                            // 2 gives item id 7 in position 2.
                            countryData.forEachIndexed { i, item ->
                                add(1, item.countryId, i, "${item.countryDsc} ${item.countryCode}")
                            }
                        }

                        menu.setOnMenuItemClickListener { item ->
                            countryId = item.itemId
                            // The tapped item's id is matched back to a country; single throws if
                            // no country or more than one country has that id.
                            val result = countryData.single { o -> o.countryId == countryId }
                            binding.updateItemAddCode.setText(result.countryCode)
                            return@setOnMenuItemClickListener true
                        }

                        menu.show()
                    }
                }

                binding.updateItemAddCode.setOnClickListener { view ->
                    if (view != null) {
                        val menu = PopupMenu(context, binding.updateItemAddCode)

                        menu.menu.apply {
                            countryData.forEachIndexed { i, item ->
                                add(1, item.countryId, i, "${item.countryDsc} ${item.countryCode}")
                            }
                        }

                        menu.setOnMenuItemClickListener { item ->
                            countryId = item.itemId
                            val result = countryData.single { o -> o.countryId == countryId }
                            binding.updateItemAddCode.setText(result.countryCode)
                            return@setOnMenuItemClickListener true
                        }

                        menu.show()
                    }
                }

                binding.addSaveButton.setOnClickListener {view ->
                    if (view != null) {
                        // Both error flags are cleared before checking, so an error shown on an
                        // earlier tap goes away once that field is filled.
                        binding.etUpdateItemAddLayout.isErrorEnabled = false
                        binding.etPhoneAddCodeLayout.isErrorEnabled = false
                        // The number and the code must both be non-blank; otherwise each blank
                        // field gets its own mandatory-field error and nothing is sent.
                        if (binding.updateItemAdd.text.toString().isNotBlank() && binding.updateItemAddCode.text.toString().isNotBlank()) {
                            hideKeyboard(view)
                            phone.telephone = binding.updateItemAdd.text.toString()
                            // Stores the id chosen in the popup, or 0 if no selection was made
                            // during this bind.
                            phone.countryId = countryId
                            phone.isMain = 0
                            this@EditProfileAdapter.binding = binding
                            listener.onUpdateProfileData(phone, isEmail = false, action = EditProfileAction.ADD.index)
                        }else{
                            if (binding.updateItemAdd.text.toString().isBlank()) {
                                binding.etUpdateItemAddLayout.isErrorEnabled = true
                                binding.etUpdateItemAddLayout.error = context.getString(R.string.register_field_mandatory)
                            }

                            if (binding.updateItemAddCode.text.toString().isBlank()) {
                                binding.etPhoneAddCodeLayout.isErrorEnabled = true
                                binding.etPhoneAddCodeLayout.error = context.getString(R.string.register_field_mandatory)
                            }
                        }
                    }
                }

                binding.addCancelButton.setOnClickListener { view ->
                    if (view != null) {
                        // The first argument false marks the phone path, matching the isEmail flag
                        // used by onFail and onSuccess.
                        listener.onUpdateStatusProgress(false, show = false)
                    }
                }
            } else {
                // Needs exactly one country with this phone's countryId; if there is none or more
                // than one, single throws and binding the row fails.
                val result = countryData.single { o -> o.countryId == phone.countryId }
                binding.updateItem.setText(phone.telephone)
                binding.updateItemCode.setText(result.countryCode)
                binding.updateItemRelative.visibility = View.VISIBLE
                binding.updateItemAddRelative.visibility = View.GONE
                binding.etPhoneCodeLayout.visibility = View.VISIBLE
                binding.updateItemImage.background = ContextCompat.getDrawable(context, R.drawable.ic_phone)

                if (phone.isMain == 1) {
                    binding.etUpdateItemLayout.hint = context.getString(R.string.profile_main_telephone)
                    binding.updateItemCheck.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_check_blue)
                    binding.updateItemCheck.backgroundTintList = ColorStateList.valueOf(
                        Utilities().setResourceAttrColor(context, R.attr.colorPrimaryTheme))
                } else {
                    binding.etUpdateItemLayout.hint = context.getString(R.string.profile_telephone)
                    binding.updateItemCheck.background =
                        ResourcesCompat.getDrawable(context.resources,
                            R.drawable.ic_check_blank, null)
                    binding.updateItemCheck.backgroundTintList = null
                }

                binding.updateItemCheck.setOnClickListener { view ->
                    if (view != null) {
                        // Same as the email check: for the main number only an information alert
                        // is shown, and for any other number a confirmation alert carries this
                        // phone to the handler.
                        listener.onShowSimpleAlert(
                            if (phone.isMain == 1) SimpleAlert(
                                context.getString(R.string.profile_main_email_error),
                                context.getString(R.string.profile_main_phone_change_body_error))
                            else {
                                SimpleAlert(
                                    context.getString(R.string.profile_main_telephone),
                                    context.getString(R.string.profile_main_phone_change_body),
                                    positiveButton = R.string.common_accept,
                                    negativeButton = R.string.common_cancel,
                                    handler = EditProfileAdapterViewHolderBindPhoneAlertClosure6x1x1(this@EditProfileAdapter, phone))
                            }
                        )
                    }
                }
            }
        }

    }

    /**
     * Writes the message to the shared binding, which is the form saved last or else the row
     * inflated last, then tells the listener the email or phone flow ended with an error.
     */
    fun onFail(isEmail: Boolean, message: String = "") {
        if (isEmail) {
            binding.etUpdateItemAddEmailLayout.isErrorEnabled = true
            binding.etUpdateItemAddEmailLayout.error = message
            listener.onUpdateStatusProgress(true, show = false, error = true)
        } else {
            binding.etUpdateItemAddLayout.isErrorEnabled = true
            binding.etUpdateItemAddLayout.error = message
            listener.onUpdateStatusProgress(false, show = false, error = true)
        }
    }

    /**
     * Only closes the progress for that flow, with reloadLocal set to false; the list is left to
     * the caller to reload.
     */
    fun onSuccess(isEmail: Boolean) {
        listener.onUpdateStatusProgress(isEmail, show = false, reloadLocal = false)
    }
}
