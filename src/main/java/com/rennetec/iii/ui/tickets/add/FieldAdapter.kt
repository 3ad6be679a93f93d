/*
 * Shows a mixed list of ticket form fields in a RecyclerView, picking one of four row layouts from
 * each item's concrete FieldTicket subtype. getItemViewType maps each item to a FieldType index,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item back to
 * the type its holder expects, so these three mappings must stay in step. The adapter owns one
 * backing list, which updateListField replaces wholesale and updateTicketField patches one entry
 * at a time. User input leaves through each ticket's callbacks and is also written into the
 * ticket's answer, so it is shown again when the row is rebound.
 */
package com.rennetec.iii.ui.tickets.add

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FieldDropdownItemBinding
import com.rennetec.iii.databinding.FieldEditItemBinding
import com.rennetec.iii.databinding.FieldListItemBinding
import com.rennetec.iii.databinding.FieldSelectItemBinding
import com.rennetec.iii.enums.FieldType
import com.rennetec.iii.utilities.Utilities

class FieldAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the update methods below mutate this list together with a notify call, so the
     * RecyclerView learns of changes only through them.
     */
    private val listField = ArrayList<FieldTicket>()

    /**
     * Returns the backing list itself, not a copy, so adding or removing through it skips any
     * notify call and the RecyclerView is not told of the change.
     */
    val listFieldTicket: ArrayList<FieldTicket>
        get() = listField

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch returns. The exception below is reached only for a viewType outside the five
        // handled indices, and getItemViewType never returns one.
        when{
            viewType == FieldType.EDIT_FIELD.index -> {
                val binding = DataBindingUtil.inflate<FieldEditItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.field_edit_item,
                    parent,
                    false
                )
                return VhEditField(binding, parent.context)
            }
            viewType == FieldType.DROPDOWN_FIELD.index -> {
                val binding = DataBindingUtil.inflate<FieldDropdownItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.field_dropdown_item,
                    parent,
                    false
                )
                return VhDropdownField(binding, parent.context)
            }
            viewType == FieldType.LIST_FIELD.index -> {
                val binding = DataBindingUtil.inflate<FieldListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.field_list_item,
                    parent,
                    false
                )
                return VhListField(binding, parent.context)
            }
            // Select and uneditable fields share one layout and holder, and VhSelectField tells
            // them apart by ticket type when binding.
            viewType == FieldType.SELECT_FIELD.index||viewType == FieldType.UNEDITABLE_FIELD.index -> {
                val binding = DataBindingUtil.inflate<FieldSelectItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.field_select_item,
                    parent,
                    false
                )
                return VhSelectField(binding, parent.context)
            }
        }
        throw RuntimeException("there is no type that matches the type $viewType make sure your using types correctly")
    }

    override fun getItemCount(): Int {
        return listField.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listField[position]
        // The casts hold because getItemViewType chose the holder from the same item, for example
        // EditFieldTicket gives EDIT_FIELD, which gives VhEditField. The list and select holders
        // take the base type and switch on it themselves.
        when(holder){
            is VhEditField-> holder.bind(item as EditFieldTicket)
            is VhDropdownField-> holder.bind(item as DropdownFieldTicket)
            is VhListField-> holder.bind(item)
            is VhSelectField-> holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = listField[position]
        // GridFieldTicket shares the LIST_FIELD index with ListFieldTicket, so both are bound by
        // VhListField.
        when(item){
            is EditFieldTicket->{
                return FieldType.EDIT_FIELD.index
            }
            is SelectFieldTicket->{
                return FieldType.SELECT_FIELD.index
            }
            is ListFieldTicket->{
                return FieldType.LIST_FIELD.index
            }
            is UneditableFieldTicket->{
                return FieldType.UNEDITABLE_FIELD.index
            }
            is DropdownFieldTicket->{
                return FieldType.DROPDOWN_FIELD.index
            }
            is GridFieldTicket->{
                return FieldType.LIST_FIELD.index
            }
        }
        // Any other FieldTicket type falls back to the edit layout and is then cast to
        // EditFieldTicket in onBindViewHolder, so such an item must be an EditFieldTicket.
        return FieldType.EDIT_FIELD.index
    }

    /**
     * The position is found with indexOf, so item must compare equal to an entry already in the
     * list. If none matches, indexOf gives -1 and nothing changes.
     */
    fun updateTicketField(item: FieldTicket){
        val indexOf = listField.indexOf(item)
        if (indexOf >=0 && indexOf < listField.size){
            listField[indexOf] = item
            notifyItemChanged(indexOf)
        }
    }

    /**
     * Replaces every entry and rebinds all rows, because no finer change information is tracked.
     */
    fun updateListField(listItem: List<FieldTicket>){
        listField.clear()
        listField.addAll(listItem)
        notifyDataSetChanged()
    }

    /**
     * A null item yields 0, while a non-null item that is not in the list yields -1 from indexOf.
     */
    fun getItemPosition(item: FieldTicket?): Int {
        return item?.let { listField.indexOf(it) } ?: 0
    }

    /**
     * reified lets filterIsInstance test T at runtime. single throws unless exactly one field of
     * type T has this title, so titles act as unique keys within each type.
     */
    inline fun <reified  T:FieldTicket> getItem(id: String): T {
      return listFieldTicket.filterIsInstance<T>().single { it.title == id }
    }

    inner class VhEditField(var binding: FieldEditItemBinding, var context: Context) : RecyclerView.ViewHolder(binding.root){

        // watcher of the ticket currently bound, removed when the holder is rebound
        private var textWatcher: TextWatcher? = null

        /**
         * Holders are recycled, so hint, visibility and error are reset before the ticket's own
         * state is applied.
         */
        fun bind(editFieldTicket: EditFieldTicket) {
            binding.editTextLayout.hint = editFieldTicket.title
            binding.editTextLayout.visibility = View.VISIBLE
            binding.editTextLayout.error = null
            when {
                // Only the else branch sets singleLine and the length filter. A blocked or
                // erroring ticket keeps whatever values the holder last received.
                editFieldTicket.blocked -> {
                    binding.editTextLayout.isEnabled = false
                }
                editFieldTicket.error -> {
                    binding.editTextLayout.isEnabled = true
                    // An empty errorText falls back to the generic required-field message.
                    binding.editTextLayout.error = if (editFieldTicket.errorText != ""){
                        editFieldTicket.errorText
                    }else{
                        Utilities().getTextFromContext(context, R.string.field_required)
                    }
                }
                else -> {
                    binding.editTextLayout.isEnabled = true
                    binding.editText.isSingleLine = editFieldTicket.singleLine
                    binding.editText.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(editFieldTicket.maxLength)
                    )
                }
            }

            // The previous ticket's watcher must be removed before setText. Otherwise setting this
            // ticket's text would fire it and overwrite the old ticket's answer. The new watcher
            // is added only after setText, so showing the stored answer does not call onResult.
            textWatcher?.let { binding.editText.removeTextChangedListener(it) }
            binding.editText.setText(editFieldTicket.answer)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}

                // Every edit reports the full text, stores it as the answer so a rebind shows it
                // again, and clears any error shown.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        editFieldTicket.onResult.invoke(s.toString())
                        editFieldTicket.answer = s.toString()
                        binding.editTextLayout.error = null
                    }
                }
            }
            textWatcher = watcher
            binding.editText.addTextChangedListener(watcher)
        }
    }

    inner class VhDropdownField(var binding: FieldDropdownItemBinding, var context: Context) : RecyclerView.ViewHolder(binding.root){

       fun bind(dropdownFieldTicket: DropdownFieldTicket) {
            binding.dropdownLayout.hint = dropdownFieldTicket.title

            // The stored answer is shown before the options are checked, so a single option below
            // can overwrite it.
            binding.dropdown.setText(dropdownFieldTicket.answer)

            when {
                dropdownFieldTicket.blocked -> {
                    binding.dropdownLayout.isEnabled = false
                }
                else -> {
                // The required error is only set here, and it is cleared later by the item click
                // listener.
                if (dropdownFieldTicket.error) {
                    binding.dropdownLayout.error = Utilities().getTextFromContext(context, R.string.field_required)
                }
                val listName = ArrayList<String>()

                val mapOptions = dropdownFieldTicket.mapOptions

                // Options are copied in index order, so popup position i matches keyAt(i), which
                // the click listener relies on.
                val size = mapOptions.size()

                if (size > 0){
                    for (i in 0 until size) {
                        mapOptions.keyAt(i)
                        listName.add(mapOptions.valueAt(i))
                    }
                }

                val adapter =
                    ArrayAdapter(
                        context,
                        R.layout.dropdown_menu_popup_item,
                        listName
                    )



                // Exactly one option is chosen automatically on every bind. For example, with a
                // single entry under key 7, the field shows its value, onResult(7, value) fires
                // and the field is disabled. Rebinding after a scroll fires onResult again.
                if (dropdownFieldTicket.mapOptions.size() == 1) {
                    val index = dropdownFieldTicket.mapOptions.keyAt(0)
                    binding.dropdown.setText(dropdownFieldTicket.mapOptions[index], false)
                    dropdownFieldTicket.onResult.invoke(index, dropdownFieldTicket.mapOptions[index])
                    dropdownFieldTicket.answer = dropdownFieldTicket.mapOptions[index]
                    binding.dropdownLayout.isEnabled = false
                }else{
                    binding.dropdownLayout.isEnabled = true
                }

                binding.dropdown.setAdapter(adapter) //ajouter les données

                // Converts the popup position back to the option's key, for example position 1
                // over keys 3 and 8 reports key 8.
                binding.dropdown.setOnItemClickListener { _, _, position, _ ->
                    val index = dropdownFieldTicket.mapOptions.keyAt(position)
                    dropdownFieldTicket.onResult.invoke(index, dropdownFieldTicket.mapOptions[index])
                    dropdownFieldTicket.answer = dropdownFieldTicket.mapOptions[index]
                    binding.dropdownLayout.error = null
                }
            }
            }
        }
    }
    
    inner class VhListField(var binding: FieldListItemBinding, var context: Context) : RecyclerView.ViewHolder(binding.root){

         fun bind(ticketField: FieldTicket) {
            binding.titleList.setText(ticketField.title)

            // The nested RecyclerView gets a new layout manager on every bind, and the inner
            // adapter comes from the ticket. A list ticket scrolls vertically with an add button,
            // while a grid ticket wraps items in flexbox rows and hides the button.
            when(ticketField){
            is ListFieldTicket -> {
                    ticketField.apply {
                        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        binding.listItems.layoutManager = layoutManager
                        binding.listLayout.visibility = View.VISIBLE
                        binding.listItems.adapter = adapter
                        binding.addItem.visibility = View.VISIBLE
                        binding.addItem.setOnClickListener {if (it!=null) onAddItem.invoke()}

                    }

                }
                is GridFieldTicket -> {

                    ticketField.apply {
                        val layoutManager = FlexboxLayoutManager(context)
                        layoutManager.apply {
                            flexDirection = FlexDirection.ROW
                        }
                        binding.listItems.layoutManager = layoutManager
                        binding.listItems.adapter = adapter
                        binding.listLayout.visibility = View.VISIBLE
                        binding.addItem.visibility = View.GONE
                    }

                }
            }
        }
    }

    inner class VhSelectField(var binding: FieldSelectItemBinding, var context: Context) : RecyclerView.ViewHolder(binding.root){

         fun bind(ticketField: FieldTicket) {

            // Resolved once per bind because both ticket branches may show it.
            val requiredField = Utilities().getTextFromContext(
                context,
                R.string.field_required
            )

            binding.selectLayout.hint = ticketField.title

            when(ticketField){
                is SelectFieldTicket -> {
                    binding.selectLayout.error = null

                    ticketField.apply {
                        // With no startDrawable, the start icon keeps whatever this recycled
                        // holder last showed.
                        if (startDrawable != null) {
                            binding.selectLayout.setStartIconDrawable(startDrawable!!)
                        }

                        binding.selectLayout.setEndIconDrawable(R.drawable.ic_arrow_select)

                        binding.select.setText(answer)

                        binding.select.setOnClickListener { if (it!=null) onClick.invoke() }

                    }



                    // Re-enables the layout first, so a holder that last showed a blocked ticket
                    // does not stay disabled.
                    binding.selectLayout.isEnabled = true

                    when {
                        ticketField.blocked -> {
                            binding.selectLayout.isEnabled = false
                        }
                        ticketField.error -> {
                            binding.selectLayout.error = requiredField
                        }
                        else -> {
                            binding.select.isSingleLine = true
                            binding.selectLayout.error = null
                        }
                    }

                }
                is UneditableFieldTicket -> {
                    // The layout is shared with select fields, so their icons must be cleared
                    // here.
                    binding.selectLayout.startIconDrawable = null
                    binding.selectLayout.endIconDrawable = null
                    ticketField.apply {
                        binding.selectLayout.isEnabled = !blocked

                        // An empty errorText falls back to the generic required-field message.
                        if (error){
                            binding.selectLayout.error = if (ticketField.errorText != ""){
                                ticketField.errorText
                            }else {
                                requiredField
                            }
                        }else{
                            binding.selectLayout.error = ""
                        }

                        binding.select.setText(if (answer != "") answer else "")

                        // typefaceInt is applied as a style on the current typeface. When it is
                        // null, the style from the previous binding stays.
                        if (typefaceInt != null) {
                            binding.select.setTypeface(
                                binding.select.typeface,
                                typefaceInt!!
                            )
                        }

                        binding.select.isSingleLine = singleLine

                        binding.selectLayout.visibility = View.VISIBLE

                        binding.select.setOnClickListener { if(it!=null) onClick.invoke() }
                    }
                }
            }
         }
    }

}
