/*
 * When the selected role arrives, rebuilds the role selector adapter over rolesTimeLine with that
 * role. It installs the adapter on the listWorkday list and scrolls to the position autoSelectRol
 * returns.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R

class RouteFragmentClosure5<T>(
    private val fragment: RouteFragment,
    private val rolesTimeLine: ArrayList<*>
) : Observer<T> {
    override fun onChanged(t: T) {
        val selectedRole = t as Int
        fragment.roleSelectorAdapter =
            RoleSelectorAdapter(
                fragment, fragment.requireContext(),
                rolesTimeLine, fragment, null,
                selectedRole
            )
        val listWorkday =
            fragment.view?.findViewById<RecyclerView>(R.id.listWorkday)
        // Each lookup goes through fragment.view, so nothing changes when the fragment has no
        // view.
        listWorkday?.setNestedScrollingEnabled(false)
        fragment.view?.findViewById<RecyclerView>(R.id.listWorkday)
            ?.setAdapter(fragment.roleSelectorAdapter)
        fragment.view?.findViewById<RecyclerView>(R.id.listWorkday)
            ?.scrollToPosition(fragment.roleSelectorAdapter!!.autoSelectRol())
    }
}
