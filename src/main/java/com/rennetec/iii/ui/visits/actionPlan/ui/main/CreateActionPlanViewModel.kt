/*
 * ViewModel for the screen that creates an action-plan task and stores it locally for later
 * sending. configDataForCreateNewActionPlan loads the task types and profiles for projectId; the
 * screen then fills the selection fields and the attribute map. createFocusTask turns those fields
 * into a FocusTaskCreated row, with two JSON strings and a negative id, and then an optional image
 * row linked to that id. projectId, roleId and placeId must be set before any loading or saving
 * call. Camera settings are read from parameters once and cached for later calls.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.APFocusTaskType
import com.rennetec.iii.db.model.ActionPlanProfiles
import com.rennetec.iii.db.model.FocusTaskAttributes
import com.rennetec.iii.db.model.FocusTaskCreated
import com.rennetec.iii.db.model.FocusTaskImages
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.repository.ActionPlanProfilesRepository
import com.rennetec.iii.repository.FocusTaskAttributesRepository
import com.rennetec.iii.repository.FocusTaskCreatedRepository
import com.rennetec.iii.repository.FocusTaskImagesRepository
import com.rennetec.iii.repository.FocusTaskTypeRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.libraries.camera.CameraSettings
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Repository work runs in viewModelScope on Dispatchers.IO, so every result reaches observers
 * through postValue on a LiveData the method returns at once, before it holds a value.
 */
class CreateActionPlanViewModel(
    val app: Application,
    private val focusTaskTypeRepository: FocusTaskTypeRepository,
    private val actionPlanProfilesRepository: ActionPlanProfilesRepository,
    private val focusTaskCreatedRepository: FocusTaskCreatedRepository,
    private val focusTaskImagesRepository: FocusTaskImagesRepository,
    internal val focusTaskAttributesRepository: FocusTaskAttributesRepository,
    private val parameterRepository: ParameterRepository,
    private val roleRepository: RoleRepository,
    private val userRepository: UserRepository,
) : AndroidViewModel (app){

    /**
     * Filled by the first loadCaptureCameraSettings call; later calls reuse it without reading
     * parameters again.
     */
    private var mCameraSettings: CameraSettings? = null
    //Data que cargan en los spinners
    var focusTaskTypesList: List<APFocusTaskType> = arrayListOf()
    var actionPlanProfilesList: List<ActionPlanProfiles> = arrayListOf()
    /**
     * The second part of each key is the JSON field name. setAttributes writes it with the entry's
     * value, and setAlertAttributes writes it with the key's first part. Entries with an empty
     * value are left out of both.
     */
    var attributesHashMap = hashMapOf<Pair<String, String>, String>()
    /**
     * String resource ids of the frequencies, in enum declaration order, because associateBy keeps
     * insertion order.
     */
    var frequencyList = Frequency.mapStrings
    var sectionList = arrayListOf("Mis pendientes")

    //DATA SELECCIONADQ POR EL USUARIO *selected
    var typeSelected = MutableLiveData<Pair<Int, String>>()
    /**
     * Only first is used, and it is written as "profileIds"; it stays -1 if the user never picks a
     * profile.
     */
    var profileSelected: Pair<Int, String> = Pair(-1, "") //ID Y DSC
    /**
     * first is looked up as a string resource id by findFrequencyByDSC; the default -1 matches
     * nothing, so captureType becomes 3.
     */
    var frequencySelected: Pair<Int, String> = Pair(-1, "") //ID Y DSC
    var sectionSelected: String = ""
    var startDateSelected = ""
    var endDateSelected = ""
    /**
     * Local photo path, or empty for no photo; it decides the "foto" entries in both JSON strings,
     * whether an image row is saved, and what deletePhotoIfExistsOnAttributes removes.
     */
    var actualPhotoHolder = ""

    //DATA QUE USAMOS DURANTE EL PROCESO DE INSERCIÓN
    var projectId = -1
    /**
     * -1 until the screen sets it, and it is passed to the repositories as is.
     */
    var roleId = -1
    var placeId = -1

    private val ioThread = Dispatchers.IO

    //LiveData para notificar que se ha obtenido la imagen
    private var _onPhotoTaken = MutableLiveData<String>()
    /**
     * Emits the absolute path only for files that exist; it does not set actualPhotoHolder.
     */
    val onPhotoTaken: LiveData<String>
        get() = _onPhotoTaken

    var _responseAttributesEvaluated = MutableLiveData<Boolean>()
    val responseAttributesEvaluated: LiveData<Boolean>
        get() = _responseAttributesEvaluated

    var isInvalidDate = false
    var _notifyInvalidDate = MutableLiveData<Boolean>()
    val notifyInvalidDate: LiveData<Boolean>
        get() = _notifyInvalidDate

    /**
     * Read-only view of typeSelected. createFocusTask reads its value with !!, so a missing
     * selection throws there and the save reports false.
     */
    val onTypeSelected: LiveData<Pair<Int, String>>
        get() = typeSelected

    /**
     * Posts true only when both the task types and the profiles are non-empty after loading.
     */
    fun configDataForCreateNewActionPlan(context: Context): MutableLiveData<Boolean>{
        val isAvailableToCreate = MutableLiveData<Boolean>()
        viewModelScope.launch (ioThread){
            //Cargamos data para el Spinner
            focusTaskTypesList = focusTaskTypeRepository.getAllFocusTaskTypes(projectId)
            //Cargamos los perfiles
            actionPlanProfilesList = actionPlanProfilesRepository.getActionPlanProfilesByProjectId(projectId)

            // The copy copies references, so renaming the selected element also changes the object
            // in the list read from the repository.
            val profileListPrior = ArrayList(actionPlanProfilesList)

            val role = roleRepository.getRole(roleId)
            if(role != null){
                //Movemos el perfil del rol actual al inicio de la lista
                val idx_myProfile = profileListPrior.indexOfFirst {
                    it.profileId == role.profileId
                }

                // Example: profiles [A, B, C] with the role's profile C become [C (my profile), A,
                // B]; if no profile matches, the order stays as loaded and no name changes.
                if(idx_myProfile > -1){
                    val selectedProfile = profileListPrior[idx_myProfile]
                    selectedProfile.profileDsc = selectedProfile.profileDsc + " (" + context.getText(R.string.action_plan_ui_my_profile) + ")"
                    profileListPrior.removeAt(idx_myProfile)
                    profileListPrior.add(0, selectedProfile)
                    actionPlanProfilesList = profileListPrior
                }
            }

            isAvailableToCreate.postValue(focusTaskTypesList.isNotEmpty() && actionPlanProfilesList.isNotEmpty())
        }

        return isAvailableToCreate
    }

    /** Saves the task, then its photo; the result tells whether both were saved. */
    fun createFocusTask(context: Context): LiveData<Boolean>{
        // The task row is written before the image, because the image needs its id. An exception
        // in the image save comes after the task row is stored, and nothing here removes that row.
        val saved = MutableLiveData<Boolean>()
        viewModelScope.launch(ioThread) {
           try{
               val minusId = saveNewFocusTaskCreated(context)
               saveNewFocusTaskImage(minusId)
               saved.postValue(true)
           }catch (e: Exception){
               Log.e("ActionPlan", "Error insert -> " + e)
               saved.postValue(false)
           }
        }
        return saved
    }

    private fun saveNewFocusTaskCreated(context: Context): Int{
        val id_minus = getMinusFocusTaskIdFromFocusTaskCreated()
        // Local ids are negative and count down. A minimum of 40 or 1 gives -1, a minimum of 0
        // gives -1, and a minimum of -3 gives -4.
        val correctId = if(id_minus > 0) -1 else {(id_minus - 1)}
        val roleObject = roleRepository.getRole(roleId)
        val userModel = userRepository.getUser()
        val focusTaskCreated = FocusTaskCreated()

        focusTaskCreated.also {
            it.focusTaskId = correctId
            it.alertAttributesJson = setAlertAttributes(context)
            it.attributesJson = setAttributes()
            it.projectId = projectId
            it.placeId = placeId
            it.active = true //Default
            it.captureModuleId = 5671 //DEFAULT
            it.focusTaskTypeId = typeSelected.value!!.first
            it.status = false //Default
            it.ownStatus = false //DEFAULT
            it.typeTitle = typeSelected.value!!.second
            it.creationRoleId = roleId
            it.completed = -1 //DEFAULT FALSE 1/-1
            // A new random UUID per saved task.
            it.uuid = UUID.randomUUID().toString()
            // Falls back to the role from getRoleSelected when roleId matches no role, and to an
            // empty string if neither exists.
            it.roleDSC = roleObject?.roleDsc
                            ?: (roleRepository.getRoleSelected()?.roleDsc ?: "")
            it.userDSC = (userModel?.getFullName() ?: "")
            // Marks the row as still pending for sending.
            it.sendStatus = SendStatus.NOT_SEND
        }

        focusTaskCreatedRepository.saveFocusTaskCreated(focusTaskCreated)

        return correctId
    }

    private fun saveNewFocusTaskImage(focusTaskId: Int){
        // Without a photo path, no image row is written and the task is saved alone.
        if(actualPhotoHolder.isNotEmpty()){
            val focusTaskImage = FocusTaskImages()
            focusTaskImage.also {
                it.focusTaskId = focusTaskId
                it.attributeDSC = "foto"
                it.localPath = actualPhotoHolder
                it.projectId = projectId
            }

            focusTaskImagesRepository.saveFocusTaskImage(focusTaskImage)
        }
    }

    fun processImage(photoPath: String){
        val photoFile = File(photoPath)
        if(photoFile.exists()){
            _onPhotoTaken.postValue(photoFile.absolutePath)
        }
    }

    private fun getMinusFocusTaskIdFromFocusTaskCreated(): Int{
        return focusTaskCreatedRepository.getMinFocusTaskId()
    }

    /**
     * Maps field name to label: "description" when the type title is non-empty and "foto" when
     * there is a photo. Then each non-empty attribute adds its field name with its label, e.g.
     * ("Color","c1") with value "red" gives "c1":"Color". JSONObject.put replaces an existing key,
     * so an attribute named "description" or "foto" wins over the entries above.
     */
    private fun setAlertAttributes(context: Context): String{
        val jsonAttributes = JSONObject()
        if(typeSelected.value!!.second.isNotEmpty()){
            jsonAttributes.put("description", context.getString(R.string.action_plan_attr_description))
        }
        if(actualPhotoHolder.isNotEmpty()){
            jsonAttributes.put("foto", context.getString(R.string.action_plan_attr_photo))
        }

        attributesHashMap.forEach { (key, value) ->
            if(value.isNotEmpty()) {
                jsonAttributes.put(key.second, key.first)
            }
        }

        return jsonAttributes.toString()
    }

    /**
     * Keys put after the attribute loop (place_id, start_date, tag, captureType) replace any
     * attribute of the same name. Keys put before it (end_date, foto, description, profileIds) are
     * replaced by such an attribute.
     */
    private fun setAttributes(): String{
        val jsonAttributes = JSONObject()
        // Both dates must hold integer text before saving; an empty or non-numeric string throws
        // NumberFormatException here, which the catch in createFocusTask logs and reports as not
        // saved.
        jsonAttributes.put("end_date", endDateSelected.toInt())
        if(actualPhotoHolder.isNotEmpty()){
            jsonAttributes.put("foto", actualPhotoHolder)
        }
        jsonAttributes.put("description", typeSelected.value!!.second)
        // Holds the single chosen profile id as text.
        jsonAttributes.put("profileIds", profileSelected.first.toString())
        //Agregar atributos
        attributesHashMap.forEach {(key, value) ->
            if (value.isNotEmpty()) {
                jsonAttributes.put(key.second, value)
            }
        }
        jsonAttributes.put("place_id", placeId)
        jsonAttributes.put("start_date", startDateSelected.toInt())
        jsonAttributes.put("tag", sectionSelected)
        jsonAttributes.put("captureType", Frequency.findFrequencyByDSC(frequencySelected.first))

        return jsonAttributes.toString()
    }

    /**
     * Returns the LiveData at once; the block launched on IO receives that LiveData, this
     * ViewModel and the type id.
     */
    fun getFocusTaskAttributesByTypeId(focusTaskTypeId: Int): MutableLiveData<List<FocusTaskAttributes>>{
        val liveFocusTaskAttributes = MutableLiveData<List<FocusTaskAttributes>>()
        viewModelScope.launch(
            ioThread,
            block = CreateActionPlanViewModelGetFocusTaskAttributesByTypeIdClosure(liveFocusTaskAttributes, this, focusTaskTypeId)
        )
        return liveFocusTaskAttributes
    }

    fun deletePhotoIfExistsOnAttributes(){
        if(actualPhotoHolder.isNotEmpty()){
            val file = File(actualPhotoHolder)
            if(file.exists()) {
                val deleted = file.delete()
                if (!deleted) {
                    // When an immediate delete fails, the file is scheduled for deletion when the
                    // JVM exits. actualPhotoHolder keeps its value either way.
                    file.deleteOnExit()
                }
            }
        }
    }

    /**
     * The first call posts loading and then success once the parameters are read; later calls post
     * success straight from the cache.
     */
    fun loadCaptureCameraSettings(): MutableLiveData<Resource<CameraSettings>>{
        val liveMCameraSettings = MutableLiveData<Resource<CameraSettings>>()
        viewModelScope.launch (Dispatchers.IO){
            if(mCameraSettings != null){
                liveMCameraSettings.postValue(Resource.success(mCameraSettings!!))
            }else{
                liveMCameraSettings.postValue(Resource.loading(null))
                val projectId = projectId
                // Photo weight and the adjust flag are read at project scope, while free space and
                // timeout are read without a scope. Each value is parsed with toInt.
                val maxWeightPhoto = parameterRepository.getParameter(PreferenceEnum.maximumWeightPhoto, projectId, ScopeType.project).value.toInt()
                val minimumSpacePhoto = parameterRepository.getParameter(PreferenceEnum.minimumSpacePhoto).value.toInt()
                // Image adjusting is enabled only when the parameter equals exactly 1.
                val enableHint = parameterRepository.getParameter(PreferenceEnum.adjustPhoto, projectId, ScopeType.project).value.toInt() == 1
                val timeoutPhotoCapture = parameterRepository.getParameter(PreferenceEnum.timeOutPhoto).value.toInt()

                // Passed as showMessageForRetry, so the retry message is always off here.
                val takePictureOnly = false
                val cameraSettingsTemporal = CameraSettings(
                    showMessageForRetry = takePictureOnly,
                    canAdjustImage = enableHint,
                    maxPictureWeight = maxWeightPhoto,
                    minFreeDiskSpace = minimumSpacePhoto,
                    mxTimeInCameraIntent = timeoutPhotoCapture,
                    roleId = roleId.toString(),
                    placeId = placeId.toString()
                )

                mCameraSettings = cameraSettingsTemporal
                liveMCameraSettings.postValue(Resource.success(mCameraSettings!!))
            }
        }

        return liveMCameraSettings
    }

    /**
     * Pairs the stored frequency id with the string resource id shown in the spinner.
     */
    enum class Frequency(private val frequencyId: Int, private val frequencyDSC: Int){
        UNTIL_FULFILLED(3, R.string.action_plan_frquency_until_finish),
        ONLY_ONCE(1, R.string.action_plan_frquency_only_once),
        UNTIL_DATE_FULFILLED(2, R.string.action_plan_frquency_until_date_finish);

        companion object{
            /**
             * Maps a string resource id to its frequency id; an unknown id, such as -1, falls back
             * to UNTIL_FULFILLED, i.e. 3.
             */
            fun findFrequencyByDSC(frequencyDSC: Int): Int{
                val selectedFrequency = FREQUENCY_LAZY_MAP[frequencyDSC]
                return selectedFrequency?.frequencyId ?: UNTIL_FULFILLED.frequencyId
            }

            /**
             * Both maps are lazy, so mapStrings can be declared before FREQUENCY_LAZY_MAP. An
             * eager initializer here would read the later delegate before the companion had set
             * it.
             */
            val mapStrings by lazy { FREQUENCY_LAZY_MAP.map { it.value.frequencyDSC } }
            private val FREQUENCY_LAZY_MAP by lazy { values().associateBy { it.frequencyDSC } }
        }
    }
}
