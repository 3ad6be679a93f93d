/*
 * Maps a UserRole to its roleDsc text, as a stateless singleton function returning CharSequence.
 */
package com.rennetec.iii.ui.tickets.add

import com.rennetec.iii.db.model.UserRole

object CreateTicketActivityOnAssignClickOnAddUserRoleClosure1x2 : (UserRole) -> CharSequence {
    override fun invoke(userRole: UserRole): CharSequence {
        return userRole.roleDsc
    }
}
