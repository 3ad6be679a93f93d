/*
 * Holds one snapshot of stored user settings: the current step, session and notification tokens,
 * user identity and contact details, the selected theme and role, and the last reception date.
 * Every field may be null.
 */
package com.rennetec.iii.repository

data class UserPreferences(val actualStep: Int?,
                           val token: String?,
                           val sponsoredApp: String?,
                           val userDsc: String?,
                           val userEmail: String?,
                           val userId: Int?,
                           val tokenFirebase: String?,
                           val prefTokenSns: String?,
                           val prefTokenSnsBackup: String?,
                           val propertyEndpointArn: String?,
                           val prefThemeId: String?,
                           val prefRolIdSelected: Int?,
                           val lastReceptionDate: String?)
