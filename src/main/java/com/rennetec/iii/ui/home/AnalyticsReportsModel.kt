package com.rennetec.iii.ui.home

/**
 * What the analytics reports page needs: the role, project and user of the session, whether the
 * role supervises others, the token and the language. Built by HomeViewModel, and with the visit's
 * ids by VisitDetailViewModel.
 */
data class AnalyticsReportsModel(
    val roleId: String = "",
    val projectId: String = "",
    val userId: String = "",
    val isSupervision: String = "",
    val token: String = "",
    val language: String = "",
    val rol: String = "",
    val fvisit: String = "",
    val place: String = "",
    val workplanDetail: String = "",
    val webId: String = "",
    val customerId: String = "",
    val subDistrict: String = "",
    val district: String = "",
    val subordinate: String = ""
)
