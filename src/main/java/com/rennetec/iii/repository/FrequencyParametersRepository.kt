/*
 * Turns one frequency-parameter JSON object from a work plan into a stored FrequencyParameters
 * row. It needs RoleRepository and FormatRepository, and it pulls these from the Hilt singleton
 * graph through an entry point during construction instead of taking them by constructor
 * injection. processFrequencyParameterJson reads each field with a fallback, resolves the format's
 * description through the role's project, saves the row, and hands max_visits back to the caller.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.dao.FrequencyParametersDAO
import com.rennetec.iii.db.model.FrequencyParameters
import com.rennetec.iii.enums.DateFrequencyType

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.json.JSONObject

class FrequencyParametersRepository @Inject constructor(
    private val localDataSource: FrequencyParametersDAO
) : CoroutineScope {

    var roleRepository: RoleRepository
    var formatRepository: FormatRepository

    /**
     * The entry point is resolved from MainApplication.instance at construction time, so that
     * instance has to be available before any FrequencyParametersRepository is created.
     */
    init {
        val appEntryPoint = EntryPointAccessors.fromApplication(
            MainApplication.instance,
            RepositoryDependencies::class.java
        )
        this.roleRepository = appEntryPoint.roleRepository()
        this.formatRepository = appEntryPoint.formatRepository()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun saveFrequencyParameters(frequencyParameters: FrequencyParameters): Long {
        return localDataSource.insert(frequencyParameters)
    }

    //region
    /* PROCESAR JSON */
    fun processFrequencyParameterJson(responseFP: JSONObject, workPlanId: Int, roleId: Int): Int {
        // A missing field and a JSON null field both fall back; -1 marks an absent frequency,
        // objective or format_id.
        val frequency: Int = if (
            responseFP.has("frequency") &&
            !responseFP.isNull("frequency")
        ) {
            responseFP.getInt("frequency")
        } else {
            -1
        }

        val dateFrequencyType = if (
            responseFP.has("frequency_type") &&
            !responseFP.isNull("frequency_type")
        ) {
            responseFP.getString("frequency_type")
        } else {
            ""
        }

        // For example, "weekly" stores DateFrequencyType.WEEK.index, while "yearly" or an empty
        // string stores -1.
        val dateFrequencyTypeIndex: Int = when (dateFrequencyType) {
            "daily" -> DateFrequencyType.DAY.index
            "weekly" -> DateFrequencyType.WEEK.index
            "monthly" -> DateFrequencyType.MONTH.index
            else -> -1
        }

        val objective: Int = if (
            responseFP.has("objective") &&
            !responseFP.isNull("objective")
        ) {
            responseFP.getInt("objective")
        } else {
            -1
        }

        val formatId: Int = if (
            responseFP.has("format_id") &&
            !responseFP.isNull("format_id")
        ) {
            responseFP.getInt("format_id")
        } else {
            -1
        }
        var formatDsc = ""
        // The description lookup needs a project id. If the role is not found, -1 is passed as the
        // project, and a format that is not found leaves formatDsc empty.
        if (formatId > 0) {
            val role = roleRepository.getRoleWithProjectById(roleId)
            val format = formatRepository.getFormat(formatId, role?.project?.id ?: -1)
            formatDsc = format?.formatDsc ?: ""
        }

        val maxVisits: Int = if (
            responseFP.has("max_visits") &&
            !responseFP.isNull("max_visits")
        ) {
            responseFP.getInt("max_visits")
        } else {
            0
        }

        // There are three cases: an absent key gives null, a JSON null gives an empty string, and
        // any other value gives its string form.
        val maxVisitPlaceString: String? = if (responseFP.has("max_visit_place")) {
            if (responseFP.isNull("max_visit_place")) {
                ""
            } else {
                responseFP.getString("max_visit_place")
            }
        } else {
            null
        }

        // Parse failures are swallowed, so -1 stays for an absent key, for a JSON null (empty
        // string) or for text such as "abc", while "3" gives 3.
        var maxVisitPlace = -1
        if (maxVisitPlaceString != null) {
            try {
                maxVisitPlace = maxVisitPlaceString.toInt()
            } catch (e: Exception) {
            }
        }

        saveFrequencyParameters(
            FrequencyParameters(
                workPlanId = workPlanId,
                formatId = formatId,
                formatDsc = formatDsc,
                objective = objective,
                roleId = roleId,
                frequency = frequency,
                frequencyType = dateFrequencyTypeIndex,
                maxVisitPlace = maxVisitPlace,
                json = responseFP.toString()
            )
        )

        // Only max_visits is returned, and it defaults to 0 when missing; it is not a column of
        // the saved row, though the full JSON is kept in json.
        return maxVisits
    }
    //endregion

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun roleRepository(): RoleRepository
        fun formatRepository(): FormatRepository
    }
}
