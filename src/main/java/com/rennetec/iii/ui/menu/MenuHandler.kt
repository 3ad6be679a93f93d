/*
 * Declares the menu tap callbacks that the menu layout calls through data binding; MenuFragment
 * implements all of them.
 */
package com.rennetec.iii.ui.menu

interface MenuHandler {
    fun onClickHelp()
    fun onClickInvitation()
    fun onClickListRoles()
    fun onClickLogout()
    fun onClickMonitorDataUsage()
    fun onClickPrivacyAndTermsAndConditions()
    fun onClickProfile()
    fun onClickReceiveData()
    fun onClickShareDB()
    fun onClickStatusPackages()
    fun onClickSupervision()
    fun onClickSupport()
    fun onClickSyncHistory()
}
