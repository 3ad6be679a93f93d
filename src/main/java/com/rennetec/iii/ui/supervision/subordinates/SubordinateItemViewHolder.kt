package com.rennetec.iii.ui.supervision.subordinates

import android.content.Context
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ListSubordinateItemBinding
import com.rennetec.iii.db.model.RoleSupervision
import com.rennetec.iii.ui.supervision.SupervisionHandler

class SubordinateItemViewHolder(
    val binding: ListSubordinateItemBinding,
    val context: Context
) : SubordinateViewHolder(binding.root) {

    fun bind(roleSupervision: RoleSupervision, supervisionListener: SupervisionHandler){

        // Nom d el role
        binding.roleSubordinate.text = roleSupervision.roleDsc

        // Si on a pas d'user associé au Role
        if( roleSupervision.name != "null null" ) {
            binding.usernameSubordinate.text = roleSupervision.name
        } else {
            binding.usernameSubordinate.setText(R.string.ticket_not_assign)
        }

        // Progression inconnue (-1) ramenée à 0
        if( roleSupervision.progress == -1 ) {
            roleSupervision.progress = 0
        }

        // Nom dernier magasin visité
        val lastPlace: String
        if( roleSupervision.lastPlaceDsc != "" ) {
            lastPlace = roleSupervision.lastPlaceDsc
        } else {
            // Empty-set sign stands in for a missing last store so the label is never blank.
            lastPlace = "\u2205"
        }

        // Nombre de visites terminées / Total Visites
        binding.numberVisitDone.text = context.getString(
            R.string.subordinate_item_number_visits,  roleSupervision.progress.toString() +
                    " / " + roleSupervision.total.toString())

        // Dernier magasin visité
        binding.lastPlaceSubordinate.text = context.getString(R.string.supervision_users_last_store, lastPlace)

        // Fonction déclenchée au clique sur le role
        binding.cardSubordinate.setOnClickListener {
            supervisionListener.onClickSubordinate(roleSupervision, roleSupervision.roleId, roleSupervision.roleDsc)
        }

    }

}
