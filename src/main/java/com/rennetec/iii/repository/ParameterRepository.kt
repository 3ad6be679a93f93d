package com.rennetec.iii.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.rennetec.iii.db.dao.ParameterDAO
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.utilities.FieldLog
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Parameter repository to simplify DAO usage
 *
 * @property localDataSource ParameterDAO dao
 * @property roleRepository RoleRepository
 * @usage parameterRepository.saveParameter(parameter)
 * @usage parameterRepository.getParameter(PreferenceEnum.workdayIsRequired)
 *
 * */
class ParameterRepository @Inject constructor(
    private val localDataSource: ParameterDAO,
    private val roleRepository: RoleRepository
) : GenericRepository(Dispatchers.Main) {

    /**
     * Coroutines launched from this repository run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Save a parameter in database
     *
     * @param parameter Parameter parameter to store
     *
     * @return Long
     * */
    fun saveParameter(parameter: Parameter): Long {
        return localDataSource.insert(parameter)
    }

    /**
     * Get a Parameter depending on preference index
     *
     * @param preference Int preference to search
     * @param scopeId Int scope to check
     * @param scopeTypeId Int type scope to check
     *
     * @return Parameter
     * */
    fun getParameter(
        preference: Int,
        scopeId: Int = -1,
        scopeTypeId: Int = 0
    ): Parameter {
        // Looks up the exact scope first; scopeTypeId 0 with scopeId -1 is the global scope.
        var parameter: Parameter? = localDataSource.getParameter(preference, scopeId, scopeTypeId)
        if (parameter == null) {
            // Fall back to the next wider scope
            when (scopeTypeId) {
                // Global scope has no wider level, so a blank Parameter is used.
                ScopeType.system -> {
                    parameter = Parameter()
                }
                // Project scope falls back to the global value.
                ScopeType.project -> {
                    parameter = localDataSource.getParameter(preference, -1, ScopeType.system)
                }
                ScopeType.profile -> {
                    // This log runs on every profile-level miss.
                    Log.e("params", "Getting project param $")
                    // Profile scope falls back to the project of the profile's first role, or to
                    // project -1 if it has none.
                    val roles = roleRepository.getRolesByProfileId(scopeId)
                    parameter = localDataSource.getParameter(
                        preference,
                        if (roles.isNotEmpty()) roles[0].projectId else -1,
                        ScopeType.project
                    )
                }
            }

            // Any miss, including an unknown scopeTypeId or an empty fallback, ends in a blank
            // Parameter, so this never returns null.
            if (parameter == null) {
                parameter = Parameter()
            }
        }

        return parameter
    }

    /**
     * Get a Parameter depending on preference index
     *
     * @param preference Int preference to search
     * @param scopeId Int scope to check
     * @param scopeTypeId Int type scope to check
     *
     * @return Parameter or null if not found
     * */
    fun getParameterNull(
        preference: Int,
        scopeId: Int = -1,
        scopeTypeId: Int = 0
    ): Parameter? {
        // Same fallback as getParameter but one level only, and null is kept instead of a blank
        // Parameter.
        var parameter: Parameter? = localDataSource.getParameter(preference, scopeId, scopeTypeId)
        if (parameter == null) {
            // Fall back to the next wider scope
            when (scopeTypeId) {
                // No wider scope exists for the global level, so null stays.
                ScopeType.system -> {}
                ScopeType.project -> {
                    parameter = localDataSource.getParameter(preference, -1, ScopeType.system)
                }
                ScopeType.profile -> {
                    val roles: List<Role> = roleRepository.getRolesByProfileId(scopeId)
                    parameter = localDataSource.getParameter(
                        preference,
                        if (roles.isNotEmpty()) roles[0].projectId else -1,
                        ScopeType.project
                    )
                }
            }
        }
        return parameter
    }

    /**
     * Get a Parameter depending on preference enum
     *
     * @param preferenceEnum PreferenceEnum parameter to search
     *
     * @return Parameter
     * @usage parameterRepository.getParameter(PreferenceEnum.workdayIsRequired)
     * */
    fun getParameter(
        preferenceEnum: PreferenceEnum,
        scopeId: Int = -1,
        scopeTypeId: Int = 0
    ): Parameter {
        return getParameter(preferenceEnum.index, scopeId, scopeTypeId)
    }

    /**
     * Get a Parameter depending on preference index
     *
     * @param preference Int preference to search
     * @usage parameterRepository.getParameterLiveData(preference)
     *
     * @return LiveData<Parameter>
     * */
    fun getParameterLiveData(preference: Int): LiveData<Parameter> {
        // Matches on preference only, without scope, so it may return a value from any scope.
        return localDataSource.getParameterLiveData(preference)
    }

    /**
     * Get if it is required workday for a role
     *
     * @param roleId role id
     *
     * @return Boolean
     * */
    fun isRequiredWorkday(roleId: Int): Boolean {
        // An unknown role gives profile -1, which still goes through the profile-to-project
        // fallback.
        val currentRole = roleRepository.getRole(roleId)
        val parameter: Parameter? = this.getParameterNull(
            PreferenceEnum.workdayIsRequired.index,
            currentRole?.profileId ?: -1,
            ScopeType.profile
        )

        // Workday is required only when the value parses to exactly 1; null, other numbers or
        // unparsable text mean not required.
        var option = 0
        parameter?.let {
            try {
                option = parameter.value?.toInt() ?: 0
            } catch (ex: Exception) {
                // A non-numeric value is logged and treated as 0 instead of failing.
                FieldLog.e("WORKDAY", ex.message.toString(), false, true, null, false, ex)
            }
        }
        return parameter != null && option == 1
    }
}
