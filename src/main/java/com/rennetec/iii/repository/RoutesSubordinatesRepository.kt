/*
 * Downloads data for subordinate roles from remote sources and writes it into local repositories.
 * Each public suspend method sends a request, reads the response body as JSON, maps it with Gson
 * into DTOs or model objects, and saves each item through a repository call. The parameter, format
 * and work-plan requests carry role ids from roleRepository.getForeignRolesForDownload, so what
 * they send depends on what the role repository holds when they are called. supervisionMode is the
 * only state the class keeps, and it only changes the request body built by fun2.
 */
package com.rennetec.iii.repository

import android.content.Context
import com.google.gson.Gson
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.dto.DtoConfigParameter
import com.rennetec.iii.communication.dto.DtoForeignRole
import com.rennetec.iii.communication.dto.DtoFormats
import com.rennetec.iii.communication.dto.DtoVisitsPlaces
import com.rennetec.iii.communication.dto.DtoWorkPlans
import com.rennetec.iii.communication.remote.ConfigRemoteDataSource
import com.rennetec.iii.communication.remote.UserRemoteDataSource
import com.rennetec.iii.db.model.Format
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.db.model.Profile
import com.rennetec.iii.db.model.ProfileFeature
import com.rennetec.iii.db.model.Role
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Dependencies mix remote sources, which return Resource-wrapped bodies, with local repositories
 * that store the parsed rows; the GenericRepository base is given Dispatchers.IO.
 */
class RoutesSubordinatesRepository @Inject constructor(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val roleRepository: RoleRepository,
    private val profileFeatureRepository: ProfileFeatureRepository,
    private val profileRepository: ProfileRepository,
    private val configRemoteDataSource: ConfigRemoteDataSource,
    private val parameterRepository: ParameterRepository,
    private val formatRepository: FormatRepository,
    private val workPlanRepository: WorkPlanRepository,
    private val planRepository: PlanRepository,
    private val amazonRepository: AmazonRepository,
    private val context: Context
) : GenericRepository(Dispatchers.IO) {

    /**
     * Read only by fun2. While false, that method asks for parameters with an empty id list
     * instead of the subordinate role ids; it starts false and is set from outside the class.
     */
    var supervisionMode = false

    /**
     * Descargo la información del rol subordinado indicado
     */
    suspend fun downloadForeignRole(roleId: Int) {
        // The Resource status is not checked here; processForeignRole only reads data.
        val response = userRemoteDataSource.getForeignRole(roleId)
        processForeignRole(response)
    }

    /**
     *Esta función se encarga de guardar la información del rol subordinado en la base de datos local
     * del dispositivo
     */
    private fun processForeignRole(response: Resource<ResponseBody>) {
        // data is asserted non-null, so a response without a body throws NullPointerException.
        // string() reads the whole OkHttp body into memory and can be read only once.
        val body = response.data!!
        val jsonString = body.string()

        val dtoForeignRole = Gson().fromJson<DtoForeignRole>(jsonString, DtoForeignRole::class.java)
        // Each DTO role becomes one Role row. The local lookup runs before saveRole, so it
        // reflects what was stored before this download. A new id gets isOwn = 0; an id already
        // stored gets parenRoleId = 1 instead, and isOwn keeps the value the Role constructor
        // gives it.
        dtoForeignRole.roles.forEach { rol ->
            val role = Role(
                rol.roleId, rol.dsc, rol.projectId, rol.projectDsc,
                rol.relationName, rol.startDate, rol.endDate, rol.responsableName,
                rol.responsableRole, rol.responsableEmail, rol.scope
            )

            // Le pongo que no es propio
            if (roleRepository.getRole(rol.roleId) == null) role.isOwn = 0
            else role.parenRoleId = 1

            // A role without a profile is saved without a profileId. For features [3, 7], two
            // ProfileFeature rows are saved and profileFeatures gets the strings "3" and "7"
            // before the profile itself is saved.
            rol.profile?.let { dtoProfile ->
                val profile = Profile(dtoProfile.profileId, dtoProfile.dsc)

                //Lista de propiedades del perfil
                dtoProfile.features.forEach {
                    val profileFeature = ProfileFeature(dtoProfile.profileId, it)
                    profileFeatureRepository.saveProfileFeature(profileFeature)
                    profile.profileFeatures.add(it.toString())
                }

                profileRepository.saveProfile(profile)
                role.profileId = dtoProfile.profileId
            }

            roleRepository.saveRole(role)
        }
    }

    /**
     * Descargo los parametros de los subordinados
     */
    suspend fun downloadParameters() {
        // The JSON body is built by string concatenation, so the ids are inserted as bare numbers
        // inside the brackets.
        val body = "{\"ids\":[" + buildListForSupervisionRoles() + "]}"
        val response = configRemoteDataSource.getParameters(body)
        processParameters(response)
    }

    /**
     * Guardo todos los parametros de los subordinados
     */
    private fun processParameters(response: Resource<ResponseBody>) {
        val body = response.data!!
        val jsonString = body.string()

        // Parameters are stored at three levels: system entries with -1 and 0 as second and third
        // arguments, project entries with projectId and 1, and profile entries with profileId and
        // 2.
        val dtoConfigParameters = Gson().fromJson(jsonString, DtoConfigParameter::class.java)

        dtoConfigParameters.parameters.system.forEach { item ->
            val parameter =
                Parameter(item.id, -1, 0, item.value)
            parameterRepository.saveParameter(parameter)
        }

        dtoConfigParameters.parameters.projects.forEach { project ->

            //Guardo los parametros del proyecto
            project.projectParams.forEach {
                val parameter = Parameter(
                    it.id, project.projectId,
                    1, it.value
                )
                parameterRepository.saveParameter(parameter)
            }

            //Guardo los parametros dentro de cada proyecto de perfil
            project.profiles.forEach { dtoProfile ->
                dtoProfile.profileParams.forEach {
                    val parameter = Parameter(
                        it.id, dtoProfile.profileId,
                        2, it.value
                    )
                    parameterRepository.saveParameter(parameter)
                }
            }
        }
    }

    /**
     * Descargo los roles subordinados y los guardo junto con sus perfiles
     */
    suspend fun fun1(roleId: Int) {
        // Same request as downloadForeignRole, but it is parsed with org.json and mapped by Gson
        // straight into Role and Profile, so the result depends on how those models declare their
        // fields for Gson.
        val response = userRemoteDataSource.getForeignRole(roleId)
        val jsonString = response.data!!.string()

        val jsonObject = JSONObject(jsonString)
        val foreignsRoles = jsonObject.getJSONArray("roles")
        var role: Role
        var profile: Profile
        val gson = Gson()

        for (i in 0 until foreignsRoles.length()) {
            val item = foreignsRoles.getJSONObject(i)

            // The same ownership rule as processForeignRole applies, checked before this role is
            // saved.
            role = gson.fromJson(item.toString(), Role::class.java)
            // Le pongo que no es propio
            if (roleRepository.getRole(role.id) == null) role.isOwn = 0
            else role.parenRoleId = 1

            // A missing profile key leaves the role without a profileId. A profile key whose value
            // is not an object makes getJSONObject throw JSONException.
            if (item.has("profile")) {
                val jsonProfile = item.getJSONObject("profile")

                profile = gson.fromJson(jsonProfile.toString() , Profile::class.java)

                if(jsonProfile.has("features")){

                    // Each feature is saved while it is collected, then converted to a string in a
                    // second pass. A profile without a features key is saved without this block
                    // adding anything.
                    val featureIds = ArrayList<ProfileFeature>()

                    val jsonArrayFeatures =  jsonProfile.getJSONArray("features")

                    for (i in 0 until jsonArrayFeatures.length()) {
                        val featureNumber = jsonArrayFeatures.getInt(i)
                        val featureProfile = ProfileFeature(profile.profileId, featureNumber)

                        profileFeatureRepository.saveProfileFeature(featureProfile)

                        featureIds.add(featureProfile)
                    }

                    for (featureId in featureIds) {
                        profile.profileFeatures.add(featureId.featureId.toString())
                    }
                }

                profileRepository.saveProfile(profile)

                role.profileId = profile.profileId

            }

            roleRepository.saveRole(role)

        }
    }

    /**
     * Descargo los parametros de los subordinados para hacer supervisiones
     */
    suspend fun fun2() {
        // With supervisionMode off, the request still runs but carries an empty id list.
        val body = if (supervisionMode) {
            "{\"ids\":[" + buildListForSupervisionRoles() + "]}"
        } else "{\"ids\":[]}"

        // Preparando datos para el envio
        val response = configRemoteDataSource.getParameters(body)
        // The response is stored at the same three parameter levels as in processParameters.
        val dtoConfigParameters = Gson().fromJson(
            response.data!!.string(),
            DtoConfigParameter::class.java
        )

        //Guardo los parametros del sistema
        dtoConfigParameters.parameters.system.forEach {
            val parameter = Parameter(it.id, -1, 0, it.value)
            parameterRepository.saveParameter(parameter)
        }

        //Guardo los parametros del proyecto
        dtoConfigParameters.parameters.projects.forEach { project ->

            project.projectParams.forEach {
                val parameter = Parameter(it.id, project.projectId, 1, it.value)
                parameterRepository.saveParameter(parameter)
            }
            //Guardo los parametros dentro de cada perfil
            project.profiles.forEach { dtoProfile ->
                dtoProfile.profileParams.forEach {
                    val parameter = Parameter(it.id, dtoProfile.profileId, 2, it.value)
                    parameterRepository.saveParameter(parameter)
                }
            }
        }
    }

    /**
     * Descargo los formularios de trabajo de los subordinados
     * En base a los perfiles y los proyectos
     */
    suspend fun downloadForeignFormats() {
        val body = "{\"ids\":[" + buildListForSupervisionRoles() + "]}"
        val response = formatRepository.getForeignFormats(body, "true")
        // Any status other than SUCCESS is dropped silently, unlike downloadForeignWorkPlans,
        // which throws on ERROR.
        if (Resource.Status.SUCCESS == response.status) processForeignFormats(response.data!!)
    }

    /**
     * Guardo en base a los perfiles y los proyectos los formatos que se descargan inicialmente
     */
    private fun processForeignFormats(response: ResponseBody) {
        val jsonString = response.string()

        val dtoFormats = Gson().fromJson(jsonString, DtoFormats::class.java)

        dtoFormats.projectsFormats.forEach { projectFormat ->
            projectFormat.formats.forEach { dtoFormat ->

                val roles = roleRepository.getOwnRolesByProject(projectFormat.projectId)
                // One Format row is saved for each format and each role of that project, so 2
                // formats and 3 roles give 6 saveFormat calls; a project with no roles saves
                // nothing. The role lookup is repeated for every format.
                roles.forEach { role ->
                    val format = Format(
                        0, dtoFormat.id, dtoFormat.formatDsc,
                        role.id, role.subDistId
                    )
                    // Each row is built with 0 as its project id.
                    formatRepository.saveFormat(format)
                }
            }
        }
    }

    /**
     * Descargo los planes de trabajo de los subordinados
     */
    suspend fun downloadForeignWorkPlans() {
        val body = "{\"ids\":[" + buildListForSupervisionRoles() + "]}"
        val response = workPlanRepository.getForeignWorkPlans(body, "true")
        // ERROR becomes an Exception carrying the Resource message; any other status returns
        // without doing anything.
        when (response.status) {
            Resource.Status.SUCCESS -> processForeignWorkPlans(response.data!!)
            Resource.Status.ERROR -> throw Exception(response.message)
            else -> Unit
        }
    }

    private suspend fun processForeignWorkPlans(response: ResponseBody) {
        val jsonString = response.string()

        delay(3000)

        // Parse plans.
        val dtoWorkPlans = Gson().fromJson(jsonString, DtoWorkPlans::class.java)
    }

    //Descargo los lugares de visita y plan de trabajo
    private suspend fun processForeignPlacesPlan(response: ResponseBody) {
        val jsonString = response.string()

        val dtoVisitsPlaces = Gson().fromJson(jsonString, DtoVisitsPlaces::class.java)

        downloadFilePlacesAndPlan(dtoVisitsPlaces.url)
    }

    //Declaro el metodo para descargar un archivo del servidor
    private suspend fun downloadFilePlacesAndPlan(urlFile: String) {
        val fileName = "supervisionData.zip"
        val localFile = File(amazonRepository.getLocalFilePath(fileName))
        val progress = MonitorDataUsage.MonitorForFiles(localFile, "DOWNLOAD", "SUPERVISION")

        amazonRepository.downloadGenericFile(urlFile, fileName, progress)

        processPlacesAndPlan(fileName)
    }

    //Proceso los lugares y el plan de trabajo descargado
    private suspend fun processPlacesAndPlan(fileName: String) {

        planRepository.processPlacesAndPlan(context, true, fileName)
    }

    /**
     * Creo una lista en base a los ubicadores de los roles subordinados
     */
    private fun buildListForSupervisionRoles(): String {
        // Only each role's id is used. Ids 4 and 9 give "4,9", making a request body of
        // {"ids":[4,9]}; an empty list gives an empty string and {"ids":[]}.
        val foreignsRoles = roleRepository.getForeignRolesForDownload()
        return foreignsRoles.map { it.id }.joinToString(",")
    }
}
