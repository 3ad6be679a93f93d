/*
 * Shows the role spinner and report button and selects the observed role in the spinner, or hides
 * both when the value is null. The generic value is cast to Role, so this observer must only be
 * attached to Role data.
 */
package com.rennetec.iii.ui.home

import android.view.View
import android.widget.Spinner
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Role

class HomeFragmentClosure<T>(private val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val role = value as Role?
        role?.let {
            fragment.view?.findViewById<Spinner>(R.id.selectRole)!!.visibility = View.VISIBLE
            fragment.view?.findViewById<MaterialButton>(R.id.mbSeeReport)!!.visibility = View.VISIBLE
            // If RoleList is null, position 0 is selected; a role missing from a non-null list
            // makes indexOf return -1.
            fragment.view?.findViewById<Spinner>(R.id.selectRole)!!.setSelection(
                fragment.RoleList?.indexOf(it) ?: 0,
                true
            )
        } ?: run {
            fragment.view?.findViewById<Spinner>(R.id.selectRole)!!.visibility = View.GONE
            fragment.view?.findViewById<MaterialButton>(R.id.mbSeeReport)!!.visibility = View.GONE
        }
    }
}
