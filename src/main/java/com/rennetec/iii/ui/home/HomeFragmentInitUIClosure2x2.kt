/*
 * Handles role spinner selection: it stores the chosen role in the PlaceRegisterViewModel, then
 * asks HomeViewModel whether that role is a supervisor and whether it may view analytical reports,
 * and shows or hides the supervisor and reports cards from those answers. The view model comes
 * through a Lazy, so it is created on first access.
 */
package com.rennetec.iii.ui.home

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel

class HomeFragmentInitUIClosure2x2(
    private val roleList: List<Role>,
    private val placeViewModelDelegate: Lazy<PlaceRegisterViewModel>,
    private val fragment: HomeFragment
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // With nothing selected, the first role becomes the default; an empty list leaves the
        // current role as it was.
        if (roleList.isNotEmpty()) {
            placeViewModelDelegate.value.currentRole = roleList[0]
            placeViewModelDelegate.value.setRoleSelectedId(roleList[0])
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes roleList directly, so the spinner adapter must list the roles in the
        // same order.
        placeViewModelDelegate.value.currentRole = roleList[position]
        placeViewModelDelegate.value.setRoleSelectedId(roleList[position])
        // Each selection calls observe again on the returned LiveData, bound to
        // viewLifecycleOwner; the !! calls require the view to exist with these ids.
        fragment.homeViewModel.getIsSupervisor(roleList[position].id)
            .observe(fragment.viewLifecycleOwner) {
                if (it.first) {
                    fragment.view?.findViewById<MaterialCardView>(R.id.supervisorCard)!!.visibility =
                        View.VISIBLE
                    fragment.view?.findViewById<TextView>(R.id.tvSubordinates)!!.text =
                        fragment.getString(R.string.number_of_subordinates)
                            .replace("$", it.second.toInt().toString())
                } else {
                    fragment.view?.findViewById<MaterialCardView>(R.id.supervisorCard)!!.visibility =
                        View.GONE
                }
            }
        fragment.homeViewModel.viewAnalyticalReports(roleList[position].profileId)
            .observe(fragment.viewLifecycleOwner) {
                if (it) {
                    fragment.view?.findViewById<MaterialCardView>(R.id.reports)!!.visibility =
                        View.VISIBLE
                } else {
                    fragment.view?.findViewById<MaterialCardView>(R.id.reports)!!.visibility =
                        View.GONE
                }
            }
    }
}
