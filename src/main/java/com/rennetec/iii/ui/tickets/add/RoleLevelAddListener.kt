package com.rennetec.iii.ui.tickets.add

class RoleLevelAddListener(private val activity: CreateTicketActivity,
                           private val selectionFragment: SelectionFragment): RoleLevelAdapter.OnAddRoleListener{
    /**
     * Both role id and project id must match for the role to be skipped; the fragment is dismissed
     * either way.
     */
    override fun onAddRole(roleLevel: RoleLevelModel) {
        // The ticket's own creation role in the same project is not added again
        if (!(roleLevel.roleId == activity.viewModel.currentTicket.creationRole && activity.viewModel.currentTicket.projectId == roleLevel.projectId)){
            activity.addCreatorRole(roleLevel, false)
        }
        activity.dismissFragment(selectionFragment)
    }
}
