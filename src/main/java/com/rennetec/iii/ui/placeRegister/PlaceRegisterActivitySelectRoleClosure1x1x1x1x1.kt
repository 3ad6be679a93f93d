package com.rennetec.iii.ui.placeRegister

import com.rennetec.iii.db.model.Role

internal class PlaceRegisterActivitySelectRoleClosure1x1x1x1x1(
    private val activity: PlaceRegisterActivity,
    private val roles: List<Role>
) : ((Int) -> Unit) {

    // Un índice negativo significa que no se eligió rol: se cierra la pantalla
    override fun invoke(selectedRole: Int) {
        // A non-negative index must be below roles.size, or roles[selectedRole] throws.
        if (selectedRole >= 0) {
            // Both fields take the same role object.
            activity.viewModel.currentRole = roles[selectedRole]
            activity.viewModel.setRoleSelectedId(roles[selectedRole])
            // Runs after the role is stored, so loading formats sees the new selection.
            activity.loadFormats()
        } else {
            activity.finish()
        }
    }
}
