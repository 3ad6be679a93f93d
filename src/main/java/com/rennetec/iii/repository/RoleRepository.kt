/*
 * Wraps the role DAO so callers get roles as plain results, LiveData or Flow, and adds rules built
 * on the stored selected role. The selected-role id from DataStoreRepository is paired with
 * feature lookups in FeatureRepository to decide night-visit date behaviour and analytical-report
 * access. The theme style is chosen from the timeline roles' own theme codes. Subordinate data is
 * refreshed through SubordinatesRepository. Two further repositories come from a Hilt entry point
 * in init, so MainApplication.instance must already be set when this class is built.
 */
package com.rennetec.iii.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.db.dao.RoleDAO
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.RoleTypeEnum
import com.rennetec.iii.utilities.Utilities
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Passes Dispatchers.IO to GenericRepository, but none of the methods here switch dispatchers
 * themselves, so the blocking DAO calls run on whichever thread calls them.
 */
class RoleRepository @Inject constructor
    (
    private val localDataSource: RoleDAO,
    private val featureRepository: FeatureRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val subordinatesRepository: SubordinatesRepository,
) : GenericRepository(Dispatchers.IO) {


    // Assigned in init from the Hilt entry point rather than through the constructor; init always
    // sets both before any method can run.
    var profileRepository: ProfileRepository
    var profileFeatureRepository: ProfileFeatureRepository

    /**
     * Interfaz para obtener dependencias de Hilt de forma explícita
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun profileRepository(): ProfileRepository
        fun profileFeatureRepository(): ProfileFeatureRepository
    }

    // Inicializar profileRepository y profileFeatureRepository usando Hilt EntryPoint
    init {
        // The !! throws a NullPointerException if the repository is created before
        // MainApplication.instance has been assigned.
        val entryPoint = EntryPointAccessors.fromApplication(
            MainApplication.instance!!.applicationContext,
            RepositoryDependencies::class.java
        )
        profileRepository = entryPoint.profileRepository()
        profileFeatureRepository = entryPoint.profileFeatureRepository()
    }

    fun deleteAll(){
        localDataSource.deleteAll()
    }

    fun saveRole(role:Role):Long{
        return  localDataSource.insert(role)
    }

    fun getRoleWithProjectById(roleId:Int):Role.RoleWithProject{
        return localDataSource.getRoleWithProjectById(roleId)
    }

    fun getRoleById(roleId:Int):Role{
        return localDataSource.getRoleById(roleId)
    }

    fun getRoleWithProjectLiveData(roleId:Int):LiveData<Role.RoleWithProject>{
        return localDataSource.getRoleWithProjectLiveData(roleId)
    }

    fun getRolesByProfileId(roleId:Int):List<Role>{
        return localDataSource.getRoleByProfileId(roleId)
    }

    fun checkRoleType(roleId: Int,type:RoleTypeEnum):Boolean{
       // Returns true only when the DAO finds a row with this id whose type matches the enum's
       // index; an unknown id gives false.
       return (localDataSource.getRoleByIdAndType(roleId,type.index)!=null)
    }

    fun getRolesByProject(projectId: Int):Array<Role>{
        return localDataSource.getRolesByProject(projectId)
    }
    fun getActiveRolesLiveData():LiveData<List<Role>>{
        return localDataSource.getActiveRolesLiveData()
    }
    fun getActiveRolesQuery():List<Role>{
        return localDataSource.getActiveRoles()
    }

    // Observable and one-shot forms of the same DAO query sit side by side, so callers choose
    // between watching changes and reading once.
    fun getActiveRolesWithProfileLiveData():LiveData<List<Role.RoleWithProfile>>{
        return localDataSource.getActiveRolesWithProfileLiveData()
    }

    fun getActiveRolesWithProfile():List<Role.RoleWithProfile>{
        return localDataSource.getActiveRolesWithProfile()
    }

    fun getRolesWithFVisitAsWorkdayFlow(objectiveDate: Int):Flow<List<Role.RoleWithFVisitAsWorkday>>{
        return localDataSource.getRolesWithFVisitAsWorkdayFlow(objectiveDate)
    }

    fun getRolesWithFVisitAsWorkday(objectiveDate: Int):List<Role.RoleWithFVisitAsWorkday>{
        return localDataSource.getRolesWithFVisitAsWorkday(objectiveDate)
    }

    fun getRolesWithFVisitAsWorkdayNODate():List<Role.RoleWithFVisitAsWorkday>{
        return localDataSource.getRolesWithFVisitAsWorkdayNODate()
    }

    fun getRolesWithFeature(featureId:Int):Flow<List<Role.RoleWithFVisitAsWorkday>>{
        return localDataSource.getRolesWithFeature(featureId)
    }

    fun getRolesWithFeatureandIdRole(featureId:Int,roleId: Int):List<Role>{
        return localDataSource.getRolesByFeatureAndId(featureId, roleId)
    }

    // Counts subordinates through the role DAO, while getSubordinatesByRoleId below asks
    // SubordinatesRepository instead; the two may come from different tables.
    fun getSubordinates(roleId: Int):Int{
        return localDataSource.getSubordinatesByRoleId(roleId)
    }

    fun getTimeLineAccess():Flow<Boolean>{
        //profileFeature 19
        return RoleRepositoryGetTimeLineAccessInlinedMapClosure(localDataSource.getRolesByFeature(19))
    }

    fun hasActiveRoles():Flow<Boolean>{
        return RoleRepositoryHasActiveRolesInlinedMapClosure(localDataSource.flowGetActiveRoleIds())
    }


    fun getRolesTimelineLiveData():Flow<List<Role>>{
        return  localDataSource.getRolesTimelineLiveData()
    }

    fun getRolesTimeline():List<Role>{
        return  localDataSource.getRolesTimeline()
    }

    fun getActiveRolesIds(): List<Int> {
        return localDataSource.getActiveRolesIds()
    }

    fun getFlowActiveRoles():Flow<List<Role>>{
        return localDataSource.getFlowActiveRoles()
    }

    fun getRoleSelected():Role?{
            // Gives null without querying when no role is selected, and also when the stored id
            // has no matching row.
            val roleSelectedId = dataStoreRepository.getRoleSelectedSync()
            return roleSelectedId?.let { getRole(it) }
    }

    fun getActiveRolesIdsStr(): String {
        // The ids [3, 7] give "[3, 7]", using joinToString's default ", " separator; with no
        // active roles the result is "[]".
        return "["+getActiveRolesIds().joinToString() + "]"
    }

    fun getOwnRolesByProject(projectId:Int):Array<Role>{
        return localDataSource.getOwnRolesByProject(projectId)
    }

    fun getRole(roleId:Int):Role?{
        return  localDataSource.getRole(roleId)
    }

    fun getRoleLiveData(roleId: Int):LiveData<Role>{
        return  localDataSource.getRoleLiveData(roleId)
    }

    fun getForeignRoles():List<Role>{
        return  localDataSource.getForeignRoles()
    }
    fun getForeignRolesForDownload():List<Role>{
        return  localDataSource.getForeignRolesForDownload()
    }

    fun deleteFromForeignRoles(foreignRoles: List<Int>){
        localDataSource.deleteFromRoles(foreignRoles)
    }

    fun hasAcademy():Int?{
        return localDataSource.hasAcademy()
    }

    suspend fun getNocturneDateId():Int{
        var nocturne = false
        // first() suspends until the flow emits, then takes only that value. The flag stays false
        // when nothing is selected or the role is missing.
        val roleSelectedId = dataStoreRepository.getFlowRoleSelectedId().first()
        roleSelectedId?.let {
            val role = getRole(it)
            role?.let {
                // Only the second value of the pair is used, meaning "the feature exists and the
                // current hour is before 5".
                nocturne = isNightAllowed(role).second
            }
        }
        return Utilities.getTodayDate(nocturne)
    }

    suspend fun hasNocturneDate():Boolean{
        var hasNocturne = false
        val roleSelectedId = dataStoreRepository.getFlowRoleSelectedId().first()
        roleSelectedId?.let {
            val role = getRole(roleSelectedId)
            role?.let {
                // Gives the same flag as getNocturneDateId, but through the non-suspending check.
                hasNocturne =  isNightAllowedInRole(role)
            }
        }
        return hasNocturne
    }

    suspend fun isNightAllowed(role: Role):Pair<Boolean,Boolean>{
        //Verificar si el profile tiene habilitada la fecha de la noche y si la hora actual es antes de las 5
        val feature = featureRepository.getFeature(Features.NIGHT_VISITS,role.profileId)
        val hasNocturneDate = feature !=null
        // The hour is read from the device's default time zone. At 04:59 the hour is 4 and 5 > 4
        // is true; from 05:00 it is false. Without the feature, the hour is never read.
        val nocturneIsSelected = if(hasNocturneDate){5 > Calendar.getInstance().get(Calendar.HOUR_OF_DAY)}else false

        return Pair(hasNocturneDate,nocturneIsSelected)
    }

    fun isNightAllowedInRole(role:Role):Boolean{
        // Evaluates the same rule as isNightAllowed's second value; && skips the clock read when
        // the profile lacks the feature.
        return (featureRepository.getFeature(Features.NIGHT_VISITS,role.profileId) !=null && 5 > Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
    }

    fun viewAnalyticalReports(profileId:Int):Boolean{
        //Verificar si el usuario cuenta con el feature para ver reportes analiticos
        val feature = featureRepository.getFeature(Features.VIEW_ANALYTICAL_REPORTS,profileId)
        // True whenever the profile has the feature at all; there is no time condition.
        return (feature !=null)
    }

    suspend fun setTheme(themeId:String){
        // Only stores the id; getThemeSelected below decides from the roles' themes and does not
        // read this preference.
        dataStoreRepository.setPrefThemeId(themeId)
    }

    fun getThemeSelected():Int{
        var customThemeId =  R.style.AppThemeDefault
        Log.d("Themes", "Default = ${R.style.AppThemeDefault} ")
        Log.d("Themes", "Red = ${R.style.AppThemeRed} ")
        Log.d("Themes", "Green = ${R.style.AppThemeGreen} ")

        Log.d("Themes", "Default = ${R.style.AppThemeDefault} ")
        Log.d("Themes", "Red = ${R.style.AppThemeRed} ")
        Log.d("Themes", "Green = ${R.style.AppThemeGreen} ")
        Log.d("Themes", "customThemeId = $customThemeId")

        val roles = getRolesTimeline()
        // Keys are the distinct theme codes across timeline roles, and a role with an empty code
        // counts as "0". Values are role ids, and a later role overwrites an earlier one with the
        // same key; only the keys are read.
        val hashMap = HashMap<String, Any>()
        roles.forEach {
            if(it.mobileAppTheme.isNotEmpty()){
                hashMap[it.mobileAppTheme]  = it.id
            }else{
                hashMap["0"]  = it.id
            }
        }
        // A custom style is applied only when every timeline role shares one code. For example,
        // themes "2","2" give AppThemeRed, while "2","3" give size 2 and keep the default. No
        // roles, or the single key "0", also keep the default.
        if(hashMap.size==1){
            val key = hashMap.keys.toList().get(0)
            Log.d("Themes", "Key = $key")
            when(key){
                THEME_DEFAULT -> {
                    Log.d("Themes", "Asignando theme default")
                }
                THEME_RED -> {
                    Log.d("Themes", "Asignando theme red")
                    customThemeId =  R.style.AppThemeRed
                }
                THEME_GREEN -> {
                    Log.d("Themes", "Asignando theme green")
                    customThemeId =  R.style.AppThemeGreen
                }
                else -> {
                    Log.d("Themes", "Asignando theme default")
                }
            }
        }
        Log.d("Themes", "returned customThemeId = $customThemeId")
        return customThemeId
    }

    suspend fun getProjectName():String{
        // The !! throws when no role is selected. A missing row or a null description produces the
        // text "null", because the template formats the null value.
        val role = getRole(dataStoreRepository.getRoleSelected()!!)
        return  "${role?.projectDsc}"
    }

    suspend fun getProjectPicture():String?{
        // Both !! throw, one when no role is selected and one when the stored id has no row; an
        // empty picture string becomes null.
        val role = getRole(dataStoreRepository.getRoleSelected()!!)!!
        return  if(role.projectPicture.isNotEmpty()) role.projectPicture else null
    }


    suspend fun updateSubordinates(){
        // Clearing first means the table afterwards holds only results for the current active
        // roles. The ids are passed as List.toString, for example "[3, 7]".
        subordinatesRepository.deleteAll()
        subordinatesRepository.updateSubordinates(getActiveRolesIds().toString())
    }

    fun getSubordinatesByRoleId(roleId: Int):Int{
        return subordinatesRepository.getSubordinatesByRoleId(roleId)
    }


    // Codes compared against Role.mobileAppTheme in getThemeSelected by string equality; any other
    // code falls back to the default style.
    companion object {
        val THEME_DEFAULT = "1"
        val THEME_RED = "2"
        val THEME_GREEN = "3"
    }

}
