/*
 * Click callbacks for the profile screen's actions, one method per action.
 */
package com.rennetec.iii.ui.profile

import com.rennetec.iii.enums.LoadingType

interface ProfileHandler {
    fun onClickOpenEditView()
    fun onClickOptionUploadFile(type: LoadingType)
    fun onClickDigitalFile()
    fun onClickPhoneStatus()
    fun onClickEmailStatus()
}
