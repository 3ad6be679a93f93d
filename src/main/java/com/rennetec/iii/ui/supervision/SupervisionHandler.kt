/*
 * Receives two click callbacks: selecting a subordinate with its role id and description, and
 * pressing the date-picker button.
 */
package com.rennetec.iii.ui.supervision

import com.rennetec.iii.db.model.RoleSupervision

interface SupervisionHandler {
    fun onClickSubordinate(roleSupervision: RoleSupervision, roleId: Int, roleDsc: String)
    fun onClickDatePickerButton()
}
