/*
 * Renders a section title by formatting the given supervision level number into a string resource,
 * for header rows of the subordinate list.
 */
package com.rennetec.iii.ui.supervision.subordinates

import android.content.Context
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ListSubordinateHeaderBinding

class SubordinateHeaderViewHolder(
    val binding: ListSubordinateHeaderBinding,
    val context: Context
) : SubordinateViewHolder(binding.root) {

    fun bind(roleLevel: Int){
        binding.titleSection.text = context.getString(R.string.supervision_level, roleLevel)
    }

}
