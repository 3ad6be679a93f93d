/*
 * Shows a ticket's tags in a RecyclerView, either as plain "#"-prefixed labels or, in edit mode,
 * as removable chips followed by one autocomplete input row. Edit mode keeps an empty-string entry
 * at the end of tags, which getItemViewType maps to the input row and getRealTags drops. Adding or
 * deleting a tag updates tags, tells the listener and moves the name out of or back into the
 * suggestions taken from the project's tags.
 */
package com.rennetec.iii.ui.tickets.add

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipDrawable
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ListTicketTagItemBinding
import com.rennetec.iii.databinding.TicketTagAddItemBinding
import com.rennetec.iii.databinding.TicketTagItemBigStyleBinding
import com.rennetec.iii.utilities.Utilities

class TicketTagAdapter(
  var isEditionMode: Boolean = false,
  var listener: OnModifyListTagListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Backing list. In edit mode its last element is the empty input slot, so only indices below
   * size - 1 are real tags.
   */
  var tags: ArrayList<String> = ArrayList()
  /**
   * Suggestions for the input row: a copy of the project tags, minus tags added here, with project
   * tags put back when their chip is deleted.
   */
  private val cloneListTagsProject: ArrayList<String> = ArrayList()
  private var listTagProject: ArrayList<String>? = null
  /**
   * addCurrentTag sets this to false. The next focus gain sets it to true, and a later focus gain
   * while it is true clears the input error.
   */
  private var hasShowError: Boolean = false

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      TYPE_CHIP -> TagEditionViewHolder(
        DataBindingUtil.inflate(
          inflater,
          R.layout.ticket_tag_item_big_style,
          parent,
          false
        ), parent.context
      )
      TYPE_EDIT_TEXT -> AddTagViewHolder(
        DataBindingUtil.inflate(
          inflater,
          R.layout.ticket_tag_add_item,
          parent,
          false
        ), parent.context
      )
      TYPE_TEXT -> TicketTagViewHolder(
        DataBindingUtil.inflate(
          inflater,
          R.layout.list_ticket_tag_item,
          parent,
          false
        ),
        parent.context
      )
      else -> throw RuntimeException(
        "There is no type that matches the type $viewType make sure your using types correctly"
      )
    }
  }

  override fun getItemCount(): Int {
    return tags.size
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    when (holder) {
      is TicketTagViewHolder -> holder.bind(tags[position])
      is AddTagViewHolder -> {
        holder.bind(position)
      }
      is TagEditionViewHolder -> {
        holder.bind(position, tags[position])
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    // With tags [a, b, ""] in edit mode, positions 0 and 1 are chips and 2 is the input row.
    return if (position == tags.size - 1 && isEditionMode) TYPE_EDIT_TEXT
    else {
      if (isEditionMode) TYPE_CHIP
      else TYPE_TEXT
    }
  }

  fun getItem(position: Int): String {
    return tags[position]
  }

  fun isEditable(editMode: Boolean) {
    isEditionMode = editMode
    // The empty slot is added only if it is absent, so two calls with true leave one slot. Leaving
    // edit mode removes the last entry only when it is empty.
    if (editMode && (tags.size == 0 || tags[itemCount - 1] != "")) {
      tags.add("")
    } else if (!editMode && tags.size > 0 && tags[itemCount - 1] == "") {
      tags.remove(tags[tags.size - 1])
    }
    notifyDataSetChanged()
  }

  private fun isTagValid(dsc: String): Boolean {

    if (dsc != "") {
      // Trailing spaces are ignored, so "bug " duplicates "bug", and "  " matches the empty slot
      // and is rejected.
      return tags.none { it.trimEnd() == dsc.trimEnd() }
    }
    return false
  }

  fun setTags(tagList: List<String>?) {
    // Appends to the existing tags rather than replacing them. Null is ignored.
    tagList?.let {
      tags.addAll(it)
      notifyDataSetChanged()
    }
  }

  fun setTagsOfProject(tagsProject: ArrayList<String>?) {
    tagsProject?.let {
      listTagProject = it
      cloneListTagsProject.addAll(it)
      if (tags.size > 0) {
        // Rebinds the last row so an input row rebuilds its dropdown from the new suggestions.
        notifyItemChanged(tags.size - 1)
      }
    }
  }

  interface OnModifyListTagListener {
    fun onAddTag(tag: String)
    fun onDeleteTag(tag: String)
  }

  inner class AddTagViewHolder(
    val binding: TicketTagAddItemBinding,
    val context: Context
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(adapterPosition: Int) {
      binding.addTagTV.requestFocus()
      val customAdapter = ArrayAdapter(
        context,
        android.R.layout.simple_dropdown_item_1line,
        cloneListTagsProject
      )
      binding.addTagTV.setAdapter(customAdapter)
      binding.addTagTV.setOnFocusChangeListener { view, b ->
        if (b) {
          if (hasShowError) {
            binding.addTagLayout.error = null
          } else {
            hasShowError = true
          }
        }
      }

      binding.addTagTV.setOnEditorActionListener { view, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE && view.hasFocus()) {
          addCurrentTag(adapterPosition, binding, true, context)
          binding.addTagTV.requestFocus()
        }
        // Returning false lets the IME also apply its default handling of the action.
        false
      }
    }
  }

  inner class TicketTagViewHolder(
    val binding: ListTicketTagItemBinding,
    val context: Context
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tag: String) {
      binding.tagTextView.text =
        String.format(context.getString(R.string.ticket_tag_custom), "$TAG_FORMAT$tag")
      binding.tagTextView.setTextColor(ContextCompat.getColor(context, R.color.gray_label))
    }
  }

  inner class TagEditionViewHolder(
    val binding: TicketTagItemBigStyleBinding,
    val context: Context
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(adapterPosition: Int, tag: String) {
      binding.tag.text = tag
      val tagDraw = ChipDrawable.createFromAttributes(context, null, 0, R.style.BigChip)
      binding.tag.setChipDrawable(tagDraw)
      binding.tag.setOnCloseIconClickListener {
        listener?.onDeleteTag(tag)
        // Finds the tag by value and removes its first match, not the bound position.
        val removedPosition = tags.indexOf(tag)
        tags.remove(tag)
        notifyItemRemoved(removedPosition)
        // Rebinds the input row so its captured position moves down by one.
        notifyItemChanged(tags.size - 1)
        if (listTagProject?.contains(tag) == true) {
          cloneListTagsProject.add(tag)
          if (tags.size > 0) {
            notifyItemChanged(tags.size - 1)
          }
        }
      }
      binding.tag.isCloseIconVisible = isEditionMode
    }
  }

  fun addCurrentTag(
    adapterPosition: Int,
    binding: TicketTagAddItemBinding,
    addedFromKeyboard: Boolean,
    context: Context
  ): Boolean {
    if (isTagValid(binding.addTagTV.text.toString())) {
      binding.addTagLayout.error = null
      hasShowError = false
      val tag = binding.addTagTV.text.toString()
      // Inserting at the input row's position puts the tag just before the empty slot, which moves
      // to the end.
      tags.add(adapterPosition, tag)
      listener?.onAddTag(tag)
      notifyItemInserted(adapterPosition)
      if (tags.size > 0) {
        notifyItemChanged(tags.size - 1)
      }
      binding.addTagTV.setText("")
      // An added project tag leaves the suggestions until its chip is deleted.
      cloneListTagsProject.remove(tag)
      return true
    } else if (binding.addTagTV.text.toString() != "") {
      hasShowError = false
      binding.addTagLayout.error = Utilities().getTextFromContext(context, R.string.ticket_tag_exist)
    } else {
      // Empty input shows an error only when submitted from the keyboard.
      if (addedFromKeyboard) {
        hasShowError = false
        binding.addTagLayout.error = Utilities().getTextFromContext(context, R.string.ticket_tag_empty)
      }
    }
    return false
  }

  companion object {
    private const val TYPE_CHIP = 0
    private const val TYPE_EDIT_TEXT = 1
    private const val TYPE_TEXT = 2
    private const val TAG_FORMAT = "#"
  }

  fun getRealTags(): ArrayList<String> {
    return if (tags.size > 1) {
      // Drops the last entry, the empty slot in edit mode. With one or no entries the result is
      // empty.
      ArrayList(tags.subList(0, tags.size - 1))
    } else {
      ArrayList()
    }
  }
}
