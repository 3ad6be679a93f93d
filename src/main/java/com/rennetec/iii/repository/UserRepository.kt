/*
 * Handles the signed-in user's account work: login, registration, validation codes, password
 * recovery, profile reads and edits, the country list, and importing a zipped sync package. Each
 * network method calls UserRemoteDataSource, checks for HTTP status 200, reads the JSON body and
 * returns a Resource that always carries the caller's model, so error screens can still read its
 * fields. Local writes go through UserDAO, CountryRepository and the sibling repositories that
 * init pulls from a Hilt entry point. Some profile saves are started with launch and are not
 * awaited. processUserData imports the unpacked sync files in a fixed order inside one database
 * transaction.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.communication.remote.UserRemoteDataSource
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.GenericModelFactory
import com.rennetec.iii.db.dao.UserDAO
import com.rennetec.iii.db.model.Country
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.db.model.Profile
import com.rennetec.iii.db.model.ProfileFeature
import com.rennetec.iii.db.model.Project
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.db.model.UserValidation
import com.rennetec.iii.enum_.FileName
import com.rennetec.iii.enums.EditProfileAction
import com.rennetec.iii.enums.LoadingType
import com.rennetec.iii.ui.login.LoginEnumStatus
import com.rennetec.iii.ui.login.LoginModel
import com.rennetec.iii.ui.profile.ProfileModel
import com.rennetec.iii.ui.profile.validation.ValidationModel
import com.rennetec.iii.ui.recoverPassword.RecoverPasswordModel
import com.rennetec.iii.ui.register.RegisterModel
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.FileUtilities
import com.rennetec.iii.utilities.Utilities
import dagger.Module
import dagger.hilt.android.EntryPointAccessors
import java.util.TimeZone
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Only the remote source, the user DAO, the data store and the country repository come in through
 * the constructor. Every other collaborator is looked up in init.
 */
@Module
class UserRepository @Inject constructor(
    private val remoteDataSource: UserRemoteDataSource,
    private val localDataSource: UserDAO,
    internal val dataStoreRepository: DataStoreRepository,
    private val localDataSourceCountry: CountryRepository
) : GenericRepository(Dispatchers.IO) {

    /**
     * All ten lateinit fields below are assigned in init, so they are set before any method of a
     * constructed instance can run.
     */
    private lateinit var profileRepository : ProfileRepository
    /**
     * The three internal repositories, like dataStoreRepository, can be read by other code in the
     * same module, not only by this class.
     */
    internal lateinit var userTelephoneRepository : UserTelephoneRepository
    internal lateinit var userEmailRepository : UserEmailRepository
    private lateinit var profileFeatureRepository : ProfileFeatureRepository
    private lateinit var roleRepository : RoleRepository
    internal lateinit var userValidationRepository : UserValidationRepository
    private lateinit var invitationRepository : InvitationRepository
    private lateinit var projectRepository : ProjectRepository
    private lateinit var fieldDatabase : FieldDatabase
    private lateinit var amazonRepository : AmazonRepository

    /**
     * Dependências obtidas via Hilt a partir do contexto da aplicação.
     */
    @dagger.hilt.EntryPoint
    @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
    interface RepositoryDependencies {
        /**
         * Hilt generates an implementation of each provider method from the singleton component.
         * init calls each one exactly once, so every repository instance keeps the object it got
         * at construction.
         */
        fun profileRepository(): ProfileRepository
        fun userTelephoneRepository(): UserTelephoneRepository
        fun userEmailRepository(): UserEmailRepository
        fun profileFeatureRepository(): ProfileFeatureRepository
        fun roleRepository(): RoleRepository
        fun userValidationRepository(): UserValidationRepository
        fun invitationRepository(): InvitationRepository
        fun projectRepository(): ProjectRepository
        fun fieldDatabase(): FieldDatabase
        fun amazonRepository(): AmazonRepository
    }

    /**
     * MainApplication.instance must already be non-null when this repository is constructed, or
     * the !! throws a NullPointerException before any field is set.
     */
    init {
        val app = MainApplication.instance!!
        // The entry point is resolved from the application context, so the objects returned are
        // the same singleton-scoped ones the rest of the app gets.
        val deps = EntryPointAccessors.fromApplication(
            app.applicationContext,
            RepositoryDependencies::class.java
        )
        profileRepository = deps.profileRepository()
        userTelephoneRepository = deps.userTelephoneRepository()
        userEmailRepository = deps.userEmailRepository()
        profileFeatureRepository = deps.profileFeatureRepository()
        roleRepository = deps.roleRepository()
        userValidationRepository = deps.userValidationRepository()
        invitationRepository = deps.invitationRepository()
        projectRepository = deps.projectRepository()
        fieldDatabase = deps.fieldDatabase()
        amazonRepository = deps.amazonRepository()
    }

    /**
     * Coroutines started with launch in this class run on the IO thread pool, so the DAO work they
     * do stays off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Stamps the running app version only when versionApp is empty, so a version already set on
     * the row is kept. The passed User is changed in place. The insert runs on the caller's
     * thread, which lets processUserData call it inside its open transaction.
     */
    internal fun saveUser(user: User): Long {
        if (user.versionApp.isEmpty())
            user.versionApp = Utilities.applicationVersion
        return localDataSource.insert(user)
    }

    /**
     * Starts the insert and returns at once. Unlike saveUser, it does not fill in versionApp.
     */
    private fun saveUserBackground(user: User){
        launch{
            insertBackground(user)
        }
    }

    /**
     * The closure gets the model and this repository, and runs on the IO context. Callers return
     * their Resource without waiting, so the database write may finish after the UI has the
     * result.
     */
    private fun saveProfileData(mProfileModel: ProfileModel){
        launch(block = UserRepositorySaveProfileDataClosure(mProfileModel, this))
    }

    /**
     * Used only after an email or phone edit succeeds. Full profile reloads go through
     * saveProfileData instead.
     */
    private fun saveEditProfileData(mProfileModel: ProfileModel){
        launch(block = UserRepositorySaveEditProfileDataClosure(mProfileModel, this))
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    private suspend fun insertBackground(user: User){
        withContext(Dispatchers.IO){
            localDataSource.insert(user)
        }
    }

    /**
     * The device's default zone id, such as "America/Sao_Paulo", goes to the server. Results come
     * back through the step object, not a return value. A JSONException from a malformed 200 body
     * is not caught here and reaches the caller.
     */
    suspend fun getUserData(step: FieldSynchronization.SynchronizationStep) {
        val timeZone = TimeZone.getDefault().id
        val resourceUserConfig =
            remoteDataSource.getUserData(timeZone)

        val result = resourceUserConfig.statusResponse
        Log.d( "", "Result = $result")

        if (result == 200) {

            val responseJSON = (resourceUserConfig.data as ResponseBody).string()
            val userProfile = JSONObject(responseJSON)

            step.successDownloadFile = true
            step.resultStep = userProfile
        }
        else {
            // On failure, resultStep is left as it was; only the flag marks the step as failed.
            step.successDownloadFile = false
        }
    }

    /**
     * Builds an HTTP Basic header from email:password, Base64 with NO_WRAP so there is no trailing
     * newline. For example, email "a" and password "b" give "a:b" and the header "Basic YTpi".
     */
    suspend fun login(loginModel: LoginModel): Resource<LoginModel> {
        val deviceData = Utilities().getDeviceData(MainApplication.instance)

        val rawCredential = "${loginModel.email}:${loginModel.password}"
        val credential = "Basic ${Base64.encodeToString(rawCredential.toByteArray(), Base64.NO_WRAP)}"

        // A non-null confirmationCode sends the code with the credential to confirmLogin. Without
        // a code, the plain login call is made.
        val resourceLogin = loginModel.confirmationCode?.let {
            FieldLog.d("LOGIN", "$deviceData")
            remoteDataSource.confirmLogin(credential, deviceData, it)
        } ?: run {
            FieldLog.d("LOGIN", "$deviceData}")
            remoteDataSource.login(credential, deviceData)
        }

        val result = resourceLogin.statusResponse
        val resultDescription = resourceLogin.message

        // There are three outcomes. A 200 that parses with a status other than ERROR gives
        // success. A 200 whose body fails to parse, or that processLoginData marks as ERROR, gives
        // an error with SERVER_NOT_AVAILABLE's status. Any other HTTP code gives an error with the
        // server's message and that code.
        val loginAttempt :Resource<LoginModel> = if (result == 200) {
            // string() reads the whole OkHttp body and closes it, so it can be read only once.
            val responseJSON = (resourceLogin.data as ResponseBody).string()

            try{
                loginModel.processLoginData(JSONObject(responseJSON))
            }catch (ex: Exception){
                // Any parse exception is turned into the ERROR status, so the check below treats
                // it like a rejected login rather than throwing.
                loginModel.status = LoginEnumStatus.ERROR
            }

            val userLogged = loginModel.status != LoginEnumStatus.ERROR
            if (userLogged)
                Resource.success(loginModel)
            else
                Resource.error("", NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, loginModel)
        } else
            Resource.error(resultDescription ?: "", result, loginModel)
        return loginAttempt
    }

    /**
     * On 200, the body is read with string() only to drain it; that also closes it. The same
     * Resource is returned, so its body has already been consumed on success.
     */
    suspend fun logout(): Resource<ResponseBody>{
        val resourceLogout = remoteDataSource.logout()
        Log.d("GenericRepository","logout: $resourceLogout")
        val result = resourceLogout.statusResponse
        if (result == 200) {
            (resourceLogout.data as ResponseBody).string()
            Log.d("GenericRepository","logout: $result")
        }
        return resourceLogout
    }

    /**
     * The JSON body carries the plain password along with the other fields. The same
     * email:password pair is also sent as a Basic header.
     */
    suspend fun register(registerModel: RegisterModel) : Resource<RegisterModel> {
        val userJson = JSONObject().apply {
            put("firstName", registerModel.name)
            put("lastName", registerModel.lastName)
            put("password", registerModel.password)
            put("ssn", registerModel.ssn)
            put("email", registerModel.email)
        }

        val userData = userJson.toString()
        val deviceData = Utilities().getDeviceData(MainApplication.instance)

        val rawCredential = "${registerModel.email}:${registerModel.password}"
        val credential = "Basic ${Base64.encodeToString(rawCredential.toByteArray(), Base64.NO_WRAP)}"

        // invitationId is sent as its string form, or as null when the user has no invitation.
        val resourceRegister = remoteDataSource.register(credential, userData, deviceData, registerModel.invitationId?.toString() )
        val result = resourceRegister.statusResponse
        Log.d( "", "Result = $result")

        val ret : Resource<RegisterModel>   = if (result == 200) {
            // status is set to true as soon as the server answers 200, before the body is parsed.
            // A 200 whose payload processLoginData rejects therefore still has status true while
            // an error Resource is returned.
            registerModel.status = true

            val responseJSON = (resourceRegister.data as ResponseBody).string()

            if (registerModel.processLoginData(JSONObject(responseJSON))) {
                Resource.success(registerModel)
            }
            else {
                Resource.error("", NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, registerModel)
            }
        } else {
            registerModel.status = false
            Log.d("register","Result = $result error : ${resourceRegister.message}")
            Resource.error(resourceRegister.message ?: "", resourceRegister.statusResponse,
                registerModel )
        }
        return ret
    }

    /**
     * Picks one of three calls: email validation, asking for a phone code (simple validation), or
     * checking the code the user typed. Only the HTTP status is checked; the body is never read
     * and the model comes back unchanged.
     */
    suspend fun requestProfileValidationData(validationModel : ValidationModel): Resource<ValidationModel> {
        val resourceValidation =
            if (validationModel.isEmail) //Caso seja validação de email
                remoteDataSource.getEmailValidation()
            else {
                if (validationModel.isSimpleValidation) //Solicitação de envio de código de validação
                    remoteDataSource.getPhoneValidation()
                else //Solicitação de validação do código informado
                    remoteDataSource.getPhoneValidation(validationModel.codeValidationPhone)
            }

        val result = resourceValidation.statusResponse
        val resultDescription = resourceValidation.message

        return if (result == 200)
            Resource.success(validationModel)
        else
            Resource.error(resultDescription?:"", result, validationModel)
    }

    /**
     * The body is read before the status check, so an error body's text can be logged too. Each
     * country is saved as soon as it is parsed. There is no transaction and no clearing first, so
     * an exception partway through leaves the earlier countries saved.
     */
    suspend fun getCountries() {
        val resourceCountries = remoteDataSource.getCountries()
        val result = resourceCountries.statusResponse
        val responseJSON = resourceCountries.data?.string()

        if (result == 200) {
            Log.d("GetCountry", "data : $responseJSON")
            val countries =
                JSONObject(responseJSON).optJSONArray("countries")
            countries?.let{
                val len = it.length()
                for(i in 0 until len){
                    val jsonCountry = it.getJSONObject(i)
                    val countryRegister = Country().apply {
                        // optString gives "" and optInt gives 0 when a key is missing, so
                        // incomplete entries are still saved with those defaults.
                        this.countryCode = jsonCountry.optString("phoneCode")
                        this.countryDsc = jsonCountry.optString("countryDsc")
                        this.countryId = jsonCountry.optInt("id")
                    }
                    saveCountry(countryRegister)
                }
            }
        }
        else {
            Log.d("GetCountry","Error response Code = $responseJSON")
        }

    }

    fun saveCountry(country: Country) {
        localDataSourceCountry.setCountry(country)
    }

    /**
     * When isRecoverPasswordOptions is false, a code is asked for by userId. The email is sent as
     * the contact, or the telephone when the email is empty (for example, email "" sends the
     * telephone string). Otherwise, only the email is sent to get the recovery options.
     */
    suspend fun requestRecoverPassword(recoverPasswordModel: RecoverPasswordModel): Resource<RecoverPasswordModel> {
        val resourceValidation =
            if (!recoverPasswordModel.isRecoverPasswordOptions) //Solicitação de envio de código de validação
                remoteDataSource.recoverPassword(recoverPasswordModel.userId, recoverPasswordModel.email.ifEmpty { recoverPasswordModel.telephone }, recoverPasswordModel.countryId)
            else
                remoteDataSource.recoverPasswordOptions(recoverPasswordModel.email)

        val result = resourceValidation.statusResponse
        val resultDescription = resourceValidation.message

        return if (result == 200) {
            val responseJSON = (resourceValidation.data as ResponseBody).string()

            // An empty 200 body counts as success, and the || skips processData entirely. A
            // non-empty body succeeds only if processData accepts it.
            if (responseJSON.isEmpty() || recoverPasswordModel.processData(
                    JSONObject(
                        responseJSON
                    )
                ))
                Resource.success(recoverPasswordModel)
            else
                Resource.error("", NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, recoverPasswordModel)
        }
        else
            Resource.error(resultDescription?:"", result, recoverPasswordModel)
    }

    /**
     * Makes two requests in sequence on a new ProfileModel. If the first body parses, the profile
     * is saved before the validation request. That save stays even when the second call fails and
     * the method returns an error.
     */
    suspend fun requestProfileData(): Resource<ProfileModel> {
        val model = ProfileModel()
        val resourceUserProfileData = remoteDataSource.getProfileData()
        val result = resourceUserProfileData.statusResponse
        if (result == 200) {
            val responseJSON = (resourceUserProfileData.data as ResponseBody).string()

            return if (model.processData(JSONObject(responseJSON))) {
                saveProfileData(model)
                val resourceUserProfileValidationData = remoteDataSource.getProfileDataValidation()
                val result2 = resourceUserProfileValidationData.statusResponse
                return if (result2 == 200) {
                    val responseJSON2 = (resourceUserProfileValidationData.data as ResponseBody).string()
                    model.enableUserValidation = true
                    // The Boolean that processDataValidation returns is not checked. After a 200,
                    // the model is saved again and success is returned whatever it parsed.
                    model.processDataValidation(
                        JSONObject(
                            responseJSON2
                        )
                    )
                    saveProfileData(model)
                    Resource.success(model)
                } else {
                    Resource.error(resourceUserProfileValidationData.message?:"", result2, model)
                }
            } else
                Resource.error("", NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, model)
        } else
            return Resource.error(resourceUserProfileData.message?:"", result, model)
    }

    /**
     * requestType picks the server call. For communication edits, isEmail chooses email or phone.
     * ADD and REMOVE send statusAdded, while UPDATE omits it. An unknown action or requestType
     * becomes Resource.error(""), which then goes through the same status check as a real reply.
     */
    suspend fun requestUpdateProfileData(profileModel: ProfileModel): Resource<ProfileModel> {

        val model = profileModel

        var resourceUserProfileData = if (model.requestType == EditProfileAction.UPDATE_PROFILE_DATA.index) {
            remoteDataSource.getUpdateProfileData(model.processData())
        }
        else if(model.requestType == EditProfileAction.UPDATE_PROFILE_COMMUNICATION.index){
                if(model.isEmail){
                    if((model.action == EditProfileAction.ADD.index) || (model.action == EditProfileAction.REMOVE.index)){
                        remoteDataSource.getUpdateEmailData(model.email.email, model.statusAdded)
                    }

                    else if(model.action == EditProfileAction.UPDATE.index){
                        remoteDataSource.getUpdateEmailData(model.email.email)
                    }
                    else{
                        Resource.error("")
                    }

                }

                else{
                    if((model.action == EditProfileAction.ADD.index) || (model.action == EditProfileAction.REMOVE.index)){
                        remoteDataSource.getUpdatePhoneData(model.phone.telephone,model.phone.countryId.toString(), model.statusAdded)
                    }

                    else if(model.action == EditProfileAction.UPDATE.index){
                        remoteDataSource.getUpdatePhoneData(model.phone.telephone,model.phone.countryId.toString())
                    }
                    else{
                        Resource.error("")
                    }
                }
        }
        else if(model.requestType == EditProfileAction.UPDATE_PROFILE_CREDENTIAL.index){
            // Unlike requestUpdateProfileCredential, the old password here is sent as bare Base64
            // with no "Auth" prefix.
            val rawCredential = "${dataStoreRepository.getUserEmail()}:${model.credential.password}"
            val credential = "Basic ${Base64.encodeToString(rawCredential.toByteArray(), Base64.NO_WRAP)}"
            val oldPassword = Base64.encodeToString(model.credential.oldPassword.toByteArray(), Base64.NO_WRAP)

            remoteDataSource.getUpdateProfileCredential(credential, oldPassword)
        }
        else{
            Resource.error("")
        }

        // The reply is handled by the same requestType used for the request. Data edits reparse
        // the whole profile and save it. Communication edits parse only the email or phone part
        // and use the edit save. Credential edits succeed without reading the body.
        var result = resourceUserProfileData.statusResponse
        if (result == 200) {
            Log.d("GenericRepository","requestUpdateProfileData: $result")
            return if(model.requestType == EditProfileAction.UPDATE_PROFILE_DATA.index) {
                val responseJSON = (resourceUserProfileData.data as ResponseBody).string()
                 if (model.processData(JSONObject(responseJSON))) {
                    saveProfileData(model)
                    Resource.success(model)
                } else
                    Resource.error("", NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, model)
            }

           else if(model.requestType == EditProfileAction.UPDATE_PROFILE_COMMUNICATION.index){
                val responseJSON = (resourceUserProfileData.data as ResponseBody).string()
                if (model.processData(model.isEmail,JSONObject(responseJSON))) {
                    saveEditProfileData(model)
                    Resource.success(model)
                } else
                    Resource.error("", NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, model)
            }

            else if(model.requestType == EditProfileAction.UPDATE_PROFILE_CREDENTIAL.index){
                Resource.success(model)
            }

            else{
                Resource.error("", NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, model)
            }

        } else
            return Resource.error(resourceUserProfileData.message?:"", result, model)
    }

    /**
     * The object key is "app-data/user_profiles/user_<id>/<random>_<type path>_<id>.<extension>".
     * The extension is the text after the last dot, so "/a/img.jpg" gives "jpg", but a path with
     * no dot puts the whole path there. The result reaches the UI only through the listeners,
     * which hold imageData.
     */
    suspend fun requestUpdateProfileImage(filePath : String,  fileTypeDsc: LoadingType, imageData: MutableLiveData<String>) {

        val userId = dataStoreRepository.getUserId()
        val exceptionExtension = filePath.substringAfterLast(".")
        val key = "app-data/user_profiles/user_$userId/${Utilities.rand()}_${fileTypeDsc.path}_$userId.$exceptionExtension"

        val intent = UserRepositoryRequestUpdateProfileImageClosure2(fileTypeDsc, key, imageData)
        val progressListener = UserRepositoryRequestUpdateProfileImageClosure3
        val failureListener = UserRepositoryRequestUpdateProfileImageClosure4(imageData)

        amazonRepository.uploadFile(filePath, key, intent, progressListener, failureListener)
    }

    /**
     * The new password goes in the Basic header with the stored email. The old one is sent as
     * "Auth" followed by its Base64, so "abc" becomes "AuthYWJj". The response body is never read;
     * only status 200 counts as success.
     */
    suspend fun requestUpdateProfileCredential(profileModel: ProfileModel): Resource<ProfileModel> {

        val model = profileModel
        val rawCredential = "${dataStoreRepository.getUserEmail()}:${model.credential.password}"
        val credential = "Basic ${Base64.encodeToString(rawCredential.toByteArray(), Base64.NO_WRAP)}"
        val oldPassword = "Auth${Base64.encodeToString(model.credential.oldPassword.toByteArray(), Base64.NO_WRAP)}"

        val resourceUserProfileData = remoteDataSource.getUpdateProfileCredential(credential, oldPassword)
        val result = resourceUserProfileData.statusResponse
        if (result == 200)
            return Resource.success(model)
        else
            return Resource.error(resourceUserProfileData.message?:"", result, model)
    }

    /**
     * True only for HTTP 200. The response body is ignored.
     */
    suspend fun requestValidationFile(filePath : String,  fileTypeDsc: LoadingType) : Boolean{
        val resourceUserProfileValidationData = remoteDataSource.getValidationFile(filePath, fileTypeDsc)
        val result = resourceUserProfileValidationData.statusResponse
        return result == 200
    }

    /**
     * These three reads and the users flow below use only the local DAO; none of them contacts the
     * server.
     */
    fun getUser(): User? = localDataSource.getUser()
    fun getUserLive(): LiveData<User?> = localDataSource.getUserLive()
    fun getUserProfile(): LiveData<User.UserProfile?> = localDataSource.getUserProfile()

    /**
     * Returns true only if unpacking gives a file list, every processed file succeeds and nothing
     * throws. When unpackZip returns null, no transaction is opened and the result is false.
     */
    fun processUserData(context: Context, cleanTablesBefore : Boolean, zipFile : String) : Boolean{

        var resultCode = false
        val factory = GenericModelFactory()
        val listTxtFiles = FileUtilities.unpackZip(context.filesDir.absolutePath + "/zipfiles", zipFile)

        listTxtFiles?.let{

            fieldDatabase.beginTransaction()
            try {
                // These deletes run only once the zip is unpacked and inside the transaction, so a
                // failed import rolls them back. The User table is not cleared here.
                if(cleanTablesBefore) {
                    userTelephoneRepository.deleteAll()
                    userEmailRepository.deleteAll()
                    userValidationRepository.deleteAll()
                    profileRepository.deleteAll()
                    profileFeatureRepository.deleteAll()
                    roleRepository.deleteAll()
                    invitationRepository.deleteAll()
                }

                // Matching uses contains, so a path is mapped to every FileName whose name plus
                // ".txt" appears in it. When several paths match the same name, the last one in
                // the list wins.
                val mapFileList = HashMap<FileName, String>()
                val fileListToBeProcessed = arrayListOf(FileName.USER, FileName.USER_VALIDATION, FileName.USER_PHONE, FileName.USER_EMAIL, FileName.USER_ROLES, FileName.USER_PROFILES, FileName.USER_INVITE, FileName.USER_INVITE_PROFILE)

                for(fl in it){
                    for(fname in fileListToBeProcessed){
                        if(fl.contains(fname.fname + ".txt")) {
                            mapFileList[fname] = fl
                        }
                    }
                }

                var resultProcessData = true
                // Files are handled in the order of fileListToBeProcessed, so USER comes before
                // USER_EMAIL and USER_PHONE. Those rows copy userIdSync, which the USER row sets.
                for ((key, value) in fileListToBeProcessed.mapNotNull { k -> mapFileList[k]?.let { k to it } }) {

                    // A file whose FileName has no model in the factory is skipped without
                    // changing resultProcessData.
                    val genericModel: GenericModel? = factory.getGenericModel(key)

                    if (genericModel != null) {

                        // The && short-circuits, so after one file fails, processFile is not
                        // called for any later file. setTransactionSuccessful is still reached
                        // below, so rows from the files already handled are committed while the
                        // method returns false.
                        resultProcessData = resultProcessData && processFile(value,  key.fname, genericModel) { item, extraData ->
                            when (item) {
                                is User -> {
                                    // userIdSync and the display name are set before the row is
                                    // saved. When a file holds several users, the last one's
                                    // values are the ones email and phone rows get.
                                    dataStoreRepository.userIdSync = item.userId
                                    dataStoreRepository.setUserDscSync(item.getFullName())
                                    saveUser(item)
                                }
                                is UserValidation -> userValidationRepository.save(item)
                                is UserEmail -> {
                                    // The file's own userId is replaced by the synced user's id.
                                    // Only the row with isMain equal to 1 becomes the stored sync
                                    // email.
                                    item.userId = dataStoreRepository.userIdSync
                                    if (item.isMain == 1)
                                        dataStoreRepository.setUserEmailSync(item.email)
                                    userEmailRepository.save(item)
                                }

                                is UserTelephone -> {
                                    item.userId = dataStoreRepository.userIdSync
                                    userTelephoneRepository.save(item)
                                }

                                is Role -> {
                                    // A role whose project is missing locally gets that project
                                    // built from the extra data first. If extraData is null, the
                                    // role is saved without creating the project.
                                    if(projectRepository.getProjectById(item.projectId) == null && extraData != null){

                                        val project = Project()
                                        project.processData(extraData)
                                        projectRepository.saveProject(project)
                                    }
                                    roleRepository.saveRole(item)
                                }

                                is Profile -> {
                                    profileRepository.saveProfile(item)
                                    // Each feature string becomes one ProfileFeature row. A value
                                    // that is not a number is stored as -1 rather than skipped.
                                    for (pFeature in item.profileFeatures) {
                                        profileFeatureRepository
                                            .saveProfileFeature(
                                                ProfileFeature(
                                                    item.profileId,
                                                    pFeature.toIntOrNull() ?: -1))
                                    }
                                }

                                is Invitation -> {
                                    invitationRepository.saveInvitation(item)
                                }

                                else -> {
                                    // A row of an unexpected type is only logged and does not make
                                    // the file fail.
                                    FieldLog.e("STOIII_SYNC", "Wrong use of hierarchy in process user")
                                }
                            }
                        }
                    }
                }

                resultCode = resultProcessData
                fieldDatabase.setTransactionSuccessful()

            } catch (ex: Exception) {
                // Any exception skips setTransactionSuccessful, so endTransaction rolls back the
                // deletes and inserts, and resultCode stays false.
                FieldLog.e("STOIII_SYNC", "Exception in processUserData", writeToLogFile = true, e = ex)
            } finally {
                fieldDatabase.endTransaction()
            }

        }

        return resultCode
    }

    /**
     * Each read of this property asks the DAO for a new Flow.
     */
    val users: Flow<User>
        get() = localDataSource.getUsersFlow()

    /**
     * Passes the server reply through as is. Unlike the methods above, it does no status check or
     * parsing, so callers must check statusResponse themselves.
     */
    suspend fun getForeignRole(roleId : Int): Resource<ResponseBody> {
        return remoteDataSource.getForeignRole(roleId)
    }
}
