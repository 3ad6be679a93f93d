/*
 * Builds a SelectionFragment listing the given role levels and has the activity show it as a role
 * selection.
 */
package com.rennetec.iii.ui.tickets.add

import com.rennetec.iii.R
import com.rennetec.iii.enums.TypeSelection

class CreateTicketActivityGetRolesLevelCombinationsClosure1x1x2(
        private val roleLevels: ArrayList<RoleLevelModel>,
        private val activity: CreateTicketActivity
) : (() -> Unit) {
    override fun invoke() {
        val fragment = SelectionFragment()
        // Passing the fragment lets the listener dismiss it after a role is picked.
        fragment.setListRoles(roleLevels, RoleLevelAddListener(activity, fragment))
        activity.showSelectionFragment(TypeSelection.ROLE, false, fragment, R.string.select_role)
    }
}
