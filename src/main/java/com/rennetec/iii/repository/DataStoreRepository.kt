/*
 * Stores app settings, session tokens, user identity, the selected role and project, and sync
 * bookkeeping in a single Preferences DataStore file named "configuration". Setters and resets
 * reach writePreference, which does one atomic edit and returns the resulting snapshot, while
 * getters reach readPreference, which maps the store's data flow to one typed key. Suspend getters
 * take the first emitted value and swap a missing key for a per-key default. Flow getters hand
 * back null for a missing key and emit again on later edits. The Sync variants wrap the suspend
 * calls in runBlocking, so the calling thread waits until the read or write finishes.
 */
package com.rennetec.iii.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The context is held only to reach the dataStore extension, so every read and write goes back
 * through context.dataStore.
 */
@Suppress("UnstableApiUsage")
class DataStoreRepository(private var context: Context) {

    /**
     * The delegate binds the store to the file name "configuration", the same string as
     * PREFERENCES_NAME below, so all keys in PreferencesKeys share this one file.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore("configuration")

    /**
     * first() suspends until the file has been read once, so later reads in the process find the
     * data already loaded.
     */
    suspend fun preload() {
        try {
            context.dataStore.data.first()
        } catch (e: Exception) {
            // a failed warm-up read is ignored
        }
    }

    /**
     * Removing every key in one edit makes each getter fall back to its default afterwards, for
     * example getActualStep to 1 and getUserId to 0.
     */
    suspend fun clear(): Preferences {
        return context.dataStore.edit { it.clear() }
    }

    /**
     * Blocks the calling thread until the clear has been written and returns the emptied snapshot.
     */
    fun clearSync(): Preferences {
        return runBlocking { clear() }
    }

    suspend fun setToken(token: String): Preferences {
        return writePreference(PreferencesKeys.TOKEN, token)
    }

    /**
     * A missing token comes back as an empty string, so callers cannot tell an unset token from
     * one saved as "".
     */
    suspend fun getToken(): String {
        return readPreference(PreferencesKeys.TOKEN).first() ?: ""
    }

    fun getTokenSync(): String {
        return runBlocking { getToken() }
    }

    /**
     * Emits null while no token is stored and emits again after each edit to the store.
     */
    fun getFlowToken(): Flow<String?> = readPreference(PreferencesKeys.TOKEN)

    suspend fun rememberSyncFailThisTime(remember: Boolean): Preferences {
        return writePreference(PreferencesKeys.REMEMBER_SYNC_FAIL_THIS_TIME, remember)
    }

    /**
     * This overload, told apart from the setter by having no parameter, reads the flag and treats
     * a missing value as true.
     */
    suspend fun rememberSyncFailThisTime(): Boolean {
        return readPreference(PreferencesKeys.REMEMBER_SYNC_FAIL_THIS_TIME).first() ?: true
    }

    suspend fun setActualStep(step: Int): Preferences {
        return writePreference(PreferencesKeys.ACTUAL_STEP, step)
    }

    /**
     * Writes directly instead of calling setActualStep, with the same result, and blocks until the
     * edit is done.
     */
    fun setActualStepSync(step: Int): Preferences {
        return runBlocking { writePreference(PreferencesKeys.ACTUAL_STEP, step) }
    }

    /**
     * Blocks like the Sync variants even though its name has no Sync suffix.
     */
    fun setLastSendLocation(last: String): Preferences {
        return runBlocking { writePreference(PreferencesKeys.PREF_LAST_SEND_LOCATION, last) }
    }

    fun getLastSendLocationSync(): String {
        return runBlocking { getLastSendLocation() }
    }

    suspend fun getLastSendLocation(): String {
        return readPreference(PreferencesKeys.PREF_LAST_SEND_LOCATION).first() ?: ""
    }

    /**
     * Defaults to 1 when no step has been saved, either after clear or before the first write.
     */
    suspend fun getActualStep(): Int {
        return readPreference(PreferencesKeys.ACTUAL_STEP).first() ?: 1
    }

    fun getActualStepSync(): Int {
        return runBlocking { getActualStep() }
    }

    fun getFlowActualStep(): Flow<Int?> = readPreference(PreferencesKeys.ACTUAL_STEP)

    /**
     * The default is the string "-1", not a number, because the key is stored as a string.
     */
    suspend fun getNetworkInternPolicy(): String {
        return readPreference(PreferencesKeys.NETWORK_INTERN_POLICY).first() ?: "-1"
    }

    fun getNetworkInternPolicySync(): String {
        return runBlocking { getNetworkInternPolicy() }
    }

    fun setNetworkInternPolicy(value: String): Preferences {
        return runBlocking { writePreference(PreferencesKeys.NETWORK_INTERN_POLICY, value) }
    }

    suspend fun setSponsoredApp(sponsoredApp: String): Preferences {
        return writePreference(PreferencesKeys.SPONSORED_APP, sponsoredApp)
    }

    fun getFlowSponsoredApp(): Flow<String?> = readPreference(PreferencesKeys.SPONSORED_APP)

    suspend fun setUserDsc(userDsc: String): Preferences {
        return writePreference(PreferencesKeys.USER_DSC, userDsc)
    }

    fun setUserDscSync(userDsc: String): Preferences {
        return runBlocking { setUserDsc(userDsc) }
    }

    fun getFlowUserDsc(): Flow<String?> = readPreference(PreferencesKeys.USER_DSC)

    /**
     * Passes the current time in milliseconds and a year-to-second pattern with no separators to
     * Utilities.timestampToDate, then stores whatever string that helper returns under
     * pref_last_sync.
     */
    suspend fun updateLastReceptionDate() {
        val dateFormat = "yyyyMMddHHmmss"
        val dateString = Utilities.timestampToDate(Date().time, dateFormat, forDatabase = true)

        writePreference(PreferencesKeys.PREF_LAST_SYNC, dateString)
    }

    /**
     * No default is applied, so the result is null until updateLastReceptionDate has run at least
     * once.
     */
    suspend fun getLastReceptionDate(): String? {
        return readPreference(PreferencesKeys.PREF_LAST_SYNC).first()
    }

    suspend fun setUserEmail(userEmail: String): Preferences {
        return writePreference(PreferencesKeys.USER_EMAIL, userEmail)
    }

    fun setUserEmailSync(userEmail: String): Preferences {
        return runBlocking { setUserEmail(userEmail) }
    }

    suspend fun getUserEmail(): String {
        return readPreference(PreferencesKeys.USER_EMAIL).first() ?: ""
    }

    fun getFlowUserEmail(): Flow<String?> = readPreference(PreferencesKeys.USER_EMAIL)

    /**
     * Same blocking read as the other Sync getters, with the word Sync placed before the key name.
     */
    fun getSyncUserEmail(): String {
        return runBlocking { getUserEmail() }
    }

    suspend fun setUserId(userId: Int): Preferences {
        return writePreference(PreferencesKeys.USER_ID, userId)
    }

    fun setUserIdSync(userId: Int): Preferences {
        return runBlocking { setUserId(userId) }
    }

    /**
     * A missing id reads as 0.
     */
    suspend fun getUserId(): Int {
        return readPreference(PreferencesKeys.USER_ID).first() ?: 0
    }

    fun getUserIdSync(): Int {
        return runBlocking { getUserId() }
    }

    /** Property form of getUserIdSync/setUserIdSync, as callers use it. */
    var userIdSync: Int
        /**
         * The explicit JVM names are needed because the default accessors would be getUserIdSync()
         * and setUserIdSync(int), clashing with the functions above. The getter and setter can
         * share "userIdSyncProperty" because their parameter lists differ.
         */
        @JvmName("userIdSyncProperty") get() = getUserIdSync()
        @JvmName("userIdSyncProperty") set(value) {
            setUserIdSync(value)
        }

    fun getFlowUserId(): Flow<Int?> = readPreference(PreferencesKeys.USER_ID)

    suspend fun setTokenFirebase(tokenFirebase: String): Preferences {
        return writePreference(PreferencesKeys.TOKEN_FIREBASE, tokenFirebase)
    }

    fun setTokenFirebaseSync(tokenFirebase: String): Preferences {
        return runBlocking { setTokenFirebase(tokenFirebase) }
    }

    suspend fun getTokenFirebase(): String {
        return readPreference(PreferencesKeys.TOKEN_FIREBASE).first() ?: ""
    }

    fun getTokenFirebaseSync(): String {
        return runBlocking { getTokenFirebase() }
    }

    fun getFlowTokenFirebase(): Flow<String?> = readPreference(PreferencesKeys.TOKEN_FIREBASE)

    suspend fun setTokenSns(tokenSns: String): Preferences {
        return writePreference(PreferencesKeys.PREF_TOKEN_SNS, tokenSns)
    }

    fun setTokenSnsSync(tokenSns: String): Preferences {
        return runBlocking { setTokenSns(tokenSns) }
    }

    fun getFlowPrefTokenSns(): Flow<String?> = readPreference(PreferencesKeys.PREF_TOKEN_SNS)

    suspend fun setTokenSnsBackup(tokenSnsBackup: String): Preferences {
        return writePreference(PreferencesKeys.PREF_TOKEN_SNS_BACKUP, tokenSnsBackup)
    }

    fun setTokenSnsBackupSync(tokenSnsBackup: String): Preferences {
        return runBlocking { setTokenSnsBackup(tokenSnsBackup) }
    }

    fun getFlowPrefTokenSnsBackup(): Flow<String?> = readPreference(PreferencesKeys.PREF_TOKEN_SNS_BACKUP)

    suspend fun setPropertyEndpointArn(propertyEndpointArn: String): Preferences {
        return writePreference(PreferencesKeys.PROPERTY_ENDPOINT_ARN, propertyEndpointArn)
    }

    fun setPropertyEndpointArnSync(propertyEndpointArn: String): Preferences {
        return runBlocking { setPropertyEndpointArn(propertyEndpointArn) }
    }

    fun getFlowPropertyEndpointArn(): Flow<String?> = readPreference(PreferencesKeys.PROPERTY_ENDPOINT_ARN)

    suspend fun setPrefThemeId(prefThemeId: String): Preferences {
        return writePreference(PreferencesKeys.PREF_THEME_ID, prefThemeId)
    }

    fun setPrefThemeIdSync(prefThemeId: String): Preferences {
        return runBlocking { setPrefThemeId(prefThemeId) }
    }

    fun getFlowPrefThemeId(): Flow<String?> = readPreference(PreferencesKeys.PREF_THEME_ID)

    suspend fun getThemeId(): String {
        return readPreference(PreferencesKeys.PREF_THEME_ID).first() ?: ""
    }

    fun getThemeIdSync(): String {
        return runBlocking { getThemeId() }
    }

    suspend fun setRoleSelectedId(rolSelected: Int): Preferences {
        return writePreference(PreferencesKeys.PREF_ROLE_ID_SELECTED, rolSelected)
    }

    fun getFlowRoleSelectedId(): Flow<Int?> = readPreference(PreferencesKeys.PREF_ROLE_ID_SELECTED)

    /**
     * Returns null when no role has been selected, since no default is applied.
     */
    suspend fun getRoleSelected(): Int? {
        return getFlowRoleSelectedId().first()
    }

    fun getRoleSelectedSync(): Int? {
        return runBlocking { getFlowRoleSelectedId().first() }
    }

    suspend fun setProjectSelectedId(projectSelected: Int): Preferences {
        return writePreference(PreferencesKeys.PREF_PROJECT_ID_SELECTED, projectSelected)
    }

    fun getFlowProjectSelectedId(): Flow<Int?> = readPreference(PreferencesKeys.PREF_PROJECT_ID_SELECTED)

    suspend fun getProjectSelected(): Int? {
        return getFlowProjectSelectedId().first()
    }

    fun getProjectSelectedSync(): Int? {
        return runBlocking { getFlowProjectSelectedId().first() }
    }

    /**
     * Writes the step value of FieldSynchronization's STEP_1 and blocks until the edit is stored.
     */
    fun resetActualStep(): Preferences {
        return setActualStepSync(FieldSynchronization.SynchronizationStep.STEP_1.step)
    }

    suspend fun setRoLastReceptionDate(roLastReceptionDate: String): Preferences {
        return writePreference(PreferencesKeys.PREF_RO_LAST_RECEPTION_DATE, roLastReceptionDate)
    }

    /**
     * Returns null until a date has been saved with setRoLastReceptionDate.
     */
    suspend fun getRoLastReceptionDate(): String? {
        return readPreference(PreferencesKeys.PREF_RO_LAST_RECEPTION_DATE).first()
    }

    suspend fun setValueCheckBoxUseDataMobile(isEnabledDataMobile: Boolean): Preferences {
        return writePreference(PreferencesKeys.PREF_USE_MOBILE_DATA_FOR_SEND, isEnabledDataMobile)
    }

    /**
     * A missing value reads as true, so mobile data counts as allowed until the user turns it off.
     */
    suspend fun getValueCheckBoxUseDataMobile(): Boolean {
        return readPreference(PreferencesKeys.PREF_USE_MOBILE_DATA_FOR_SEND).first() ?: true
    }

    suspend fun setIsOpenAttachmentAutomatic(isOpen: Boolean): Preferences {
        return writePreference(PreferencesKeys.PREF_IS_OPEN_ATTACHMENT, isOpen)
    }

    /**
     * A missing value reads as false.
     */
    suspend fun getIsOpenAttachmentAutomatic(): Boolean {
        return readPreference(PreferencesKeys.PREF_IS_OPEN_ATTACHMENT).first() ?: false
    }

    suspend fun setReportURL(url: String): Preferences {
        return writePreference(PreferencesKeys.PREF_REPORT_URL, url)
    }

    fun setReportURLSync(url: String): Preferences {
        return runBlocking { setReportURL(url) }
    }

    /**
     * Despite the get name, this returns the flow rather than the stored URL; collect it or call
     * first() to read the value.
     */
    fun getReportURL(): Flow<String?> = readPreference(PreferencesKeys.PREF_REPORT_URL)

    suspend fun setForceSyncWithCaptureSync(force: Boolean): Preferences {
        return writePreference(PreferencesKeys.FORCE_SYNC_WITH_CAPTURE_SYNC, force)
    }

    /**
     * A null time is stored as an empty string, because a string key cannot hold null.
     */
    suspend fun setLastTimeForceSyncWithCaptureSync(time: String?): Preferences {
        return writePreference(PreferencesKeys.LAST_TIME_FORCE_SYNC_WITH_CAPTURE_SYNC, time ?: "")
    }

    suspend fun setFeatureDialogFlag(flag: Boolean): Preferences {
        return writePreference(PreferencesKeys.PREF_FEATURE_DIALOG_FLAG, flag)
    }

    fun setFeatureDialogFlagSync(flag: Boolean): Preferences {
        return runBlocking {
            setFeatureDialogFlag(flag)
        }
    }

    fun getFeatureDialogFlag(): Flow<Boolean?> = readPreference(PreferencesKeys.PREF_FEATURE_DIALOG_FLAG)

    suspend fun setGpsAndSimReceiverFlag(status: Boolean): Preferences {
        return writePreference(PreferencesKeys.FLAG_NEED_GPS_SIM_RECEIVER, status)
    }

    /**
     * runBlocking only builds and returns the flow, and the store is read later, when the flow is
     * collected.
     */
    fun getGpsAndSimReceiverFlag(): Flow<Boolean?> = runBlocking {
        readPreference(PreferencesKeys.FLAG_NEED_GPS_SIM_RECEIVER)
    }

    suspend fun setLastSignalGeofenceConfigMonitoring(time: Long): Preferences {
        return writePreference(PreferencesKeys.LAST_SIGNAL_GEOFENCE_CONFIG_MONITORING, time)
    }

    /**
     * The flow emits null until setLastSignalGeofenceConfigMonitoring has stored a value; as
     * above, runBlocking returns before any read.
     */
    fun getLastSignalGeofenceConfigMonitoring(): Flow<Long?> {
        return runBlocking { readPreference(PreferencesKeys.LAST_SIGNAL_GEOFENCE_CONFIG_MONITORING) }
    }

    suspend fun setFlagAppClosedByUser(value: Boolean): Preferences {
        return writePreference(PreferencesKeys.FLAG_APP_CLOSED_BY_USER, value)
    }

    fun getFlagAppClosedByUser(): Flow<Boolean?> {
        return runBlocking { readPreference(PreferencesKeys.FLAG_APP_CLOSED_BY_USER) }
    }

    /**
     * DataStore runs edits one at a time as a read-modify-write, so concurrent setters on
     * different keys do not overwrite each other. The returned Preferences is the snapshot after
     * this edit.
     */
    private suspend fun <T> writePreference(
        preferenceKey: Preferences.Key<T>,
        value: T
    ): Preferences {
        return context.dataStore.edit {
            it[preferenceKey] = value
        }
    }

    /**
     * Each call maps the shared data flow to the value of one key, or null when the key is absent.
     * If building the flow throws, the error is logged with saveLog set and a flow emitting a
     * single null is returned, so callers then see their default.
     */
    private fun <T> readPreference(key: Preferences.Key<T>): Flow<T?> =
        try {
            context.dataStore.data.map { it[key] }
        } catch (e: Exception) {
            flowOf(null).also {
                FieldLog.e(
                    "DataStoreRepository",
                    "Recent error - reading preference",
                    saveLog = true,
                    e = e
                )
            }
        }

    /**
     * The string given to each key is its name in the file. Renaming a string leaves values saved
     * under the old name unreadable, and several strings differ from their Kotlin names.
     */
    private object PreferencesKeys {
        val ACTUAL_STEP =
            intPreferencesKey(
                "ACTUAL_STEP"
            )

        /**
         * Stored as "REMEMBER_FAIL_SYNC", not under the property's own name.
         */
        val REMEMBER_SYNC_FAIL_THIS_TIME = booleanPreferencesKey("REMEMBER_FAIL_SYNC")

        val NETWORK_INTERN_POLICY = stringPreferencesKey("network_intern_policy")

        val PREF_LAST_SEND_LOCATION = stringPreferencesKey("pref_last_send_location")

        val TOKEN = stringPreferencesKey("TOKEN")

        val SPONSORED_APP = stringPreferencesKey("SPONSORED_APP")

        val USER_DSC = stringPreferencesKey("USER_DSC")

        val USER_EMAIL = stringPreferencesKey("USER_EMAIL")

        val USER_ID = intPreferencesKey("USER_ID")

        /**
         * Stored under "regIdToken", so reads and writes through TOKEN_FIREBASE use that name in
         * the file.
         */
        val TOKEN_FIREBASE = stringPreferencesKey("regIdToken")

        val PREF_TOKEN_SNS = stringPreferencesKey("pref_token_sns")

        val PREF_TOKEN_SNS_BACKUP = stringPreferencesKey("pref_token_sns_backup")

        val PROPERTY_ENDPOINT_ARN = stringPreferencesKey("endPointARN")

        val PREF_THEME_ID = stringPreferencesKey("pref_theme_id")

        val PREF_ROLE_ID_SELECTED = intPreferencesKey("pref_role_id_selected")

        val PREF_PROJECT_ID_SELECTED = intPreferencesKey("pref_project_id_selected")

        val PREF_LAST_SYNC = stringPreferencesKey("pref_last_sync")

        val PREF_RO_LAST_RECEPTION_DATE = stringPreferencesKey("pref_ro_date")

        val PREF_USE_MOBILE_DATA_FOR_SEND = booleanPreferencesKey("pref_mobile_data_to_send")

        val PREF_IS_OPEN_ATTACHMENT = booleanPreferencesKey("pref_is_open_attachment")

        val PREF_REPORT_URL = stringPreferencesKey("pref_report_url")

        val PREF_FEATURE_DIALOG_FLAG = booleanPreferencesKey("pref_feature_dialog_flag")

        val FLAG_NEED_GPS_SIM_RECEIVER = booleanPreferencesKey("flag_need_gps_sim_receiver")

        /**
         * The only long-typed key, holding whatever number setLastSignalGeofenceConfigMonitoring
         * receives.
         */
        val LAST_SIGNAL_GEOFENCE_CONFIG_MONITORING = longPreferencesKey("last_signal_geofence_config_monitoring")

        val FLAG_APP_CLOSED_BY_USER = booleanPreferencesKey("flag_app_closed_by_user")

        val FORCE_SYNC_WITH_CAPTURE_SYNC = booleanPreferencesKey("force_sync_with_capture_sync")

        val LAST_TIME_FORCE_SYNC_WITH_CAPTURE_SYNC = stringPreferencesKey("last_time_force_sync_with_capture_sync")
    }

    /**
     * PREFERENCES_NAME repeats the file name given to the delegate, and TAG repeats the tag string
     * passed to FieldLog in readPreference.
     */
    companion object {
        const val PREFERENCES_NAME = "configuration"
        const val TAG = "DataStoreRepository"
    }

}
