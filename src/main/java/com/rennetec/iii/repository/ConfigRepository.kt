/*
 * Downloads the remote configuration and loads a configuration zip into the local database.
 * getConfig stores the parsed JSON reply and a success flag on the synchronization step it is
 * given. processConfig unpacks the zip and maps the known .txt files to FileName keys. For each
 * file it builds a GenericModel through GenericModelFactory and lets processFile hand each model
 * to the repository for its type, all inside one FieldDatabase transaction. The helper
 * repositories are fetched from the Hilt singleton component when the object is built, not
 * injected through the constructor.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.ConfigRemoteDataSource
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.GenericModelFactory
import com.rennetec.iii.db.model.APFocusTaskType
import com.rennetec.iii.db.model.ActionPlanProfiles
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.Country
import com.rennetec.iii.db.model.Feature
import com.rennetec.iii.db.model.FocusTaskAttributes
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.db.model.ReportURL
import com.rennetec.iii.enum_.FileName
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.FileUtilities
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import org.json.JSONObject

class ConfigRepository @Inject
constructor(
    private val configRemoteDataSource: ConfigRemoteDataSource,
    private val fieldDatabase: FieldDatabase
) : GenericRepository(Dispatchers.Main) {

    // Hilt entry point that init uses to fetch the per-table repositories from the application's
    // singleton component.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun cancelCatalogRepository(): CatalogRepository
        fun countryRepository(): CountryRepository
        fun parameterRepository(): ParameterRepository
        fun featureRepository(): FeatureRepository
        fun dataStoreRepository(): DataStoreRepository
        fun focusTaskAttributesRepository(): FocusTaskAttributesRepository
        fun focusTaskTypeRepository(): FocusTaskTypeRepository
        fun actionPlanProfilesRepository(): ActionPlanProfilesRepository
    }

    var catalogRepository: CatalogRepository
    var countryRepository: CountryRepository
    var parameterRepository: ParameterRepository
    var featureRepository: FeatureRepository
    var dataStoreRepository: DataStoreRepository
    var focusTaskAttributesRepository: FocusTaskAttributesRepository
    var focusTaskTypeRepository: FocusTaskTypeRepository
    var actionPlanProfilesRepository: ActionPlanProfilesRepository

    // Every read returns Dispatchers.IO, whatever dispatcher was handed to GenericRepository.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    init {
        // MainApplication.instance must already be set when a ConfigRepository is constructed,
        // because the entry point is resolved from it here.
        val repoDependencies = EntryPointAccessors.fromApplication(
            MainApplication.instance, RepositoryDependencies::class.java)
        catalogRepository = repoDependencies.cancelCatalogRepository()
        countryRepository = repoDependencies.countryRepository()
        parameterRepository = repoDependencies.parameterRepository()
        featureRepository = repoDependencies.featureRepository()
        dataStoreRepository = repoDependencies.dataStoreRepository()
        focusTaskAttributesRepository = repoDependencies.focusTaskAttributesRepository()
        focusTaskTypeRepository = repoDependencies.focusTaskTypeRepository()
        actionPlanProfilesRepository = repoDependencies.actionPlanProfilesRepository()
    }

    // Only a non-null response changes the step. Status 200 sets successDownloadFile and stores
    // the body, parsed as a JSONObject, in resultStep. Any other status clears successDownloadFile
    // and leaves resultStep alone. A null response leaves both fields as they were.
    suspend fun getConfig(step: FieldSynchronization.SynchronizationStep){
        var response = configRemoteDataSource.getConfig()

        response?.let {
            var statuscode = response.statusResponse
            Log.d("", "Result = $statuscode")
            if ( statuscode == 200) {
                // The body is read once as a string. A null body makes !! throw, and a body that
                // is not a JSON object makes JSONObject throw; either way the exception leaves
                // this suspend function before the step is touched.
                var json =JSONObject(response.data!!.string())
                step.successDownloadFile = true
                step.resultStep = json
            } else {
                step.successDownloadFile = false
            }
        }
    }

    // Returns true only when the zip unpacked and every matched file was processed without a
    // failure or an exception. Example: unpackZip returns null, so the let block is skipped and
    // result stays true, yet the return expression still yields false.
    fun processConfig(context: Context, cleanTablesBefore: Boolean, zipFile: String): Boolean{
        var result = true
        val factory = GenericModelFactory()
        // The zip is unpacked under filesDir/zipfiles. If unpacking yields null, no file is
        // processed and the method returns false.
        val pathZipFiles = context.filesDir.absolutePath + "/zipfiles"
        // unpackZip runs outside the try, so an exception from it leaves this method instead of
        // being caught below.
        var fileList = FileUtilities.unpackZip(pathZipFiles, zipFile)

        fileList?.let {
            // From here on, result stays false unless the processing loop is reached.
            result = false

            //Iniciar transacción
            fieldDatabase.beginTransaction()
            try{
                // These tables are cleared inside the transaction, so a later failure brings their
                // old rows back.
                if (cleanTablesBefore) {
                    catalogRepository!!.deleteAll()
                    focusTaskAttributesRepository!!.deleteAll()
                    actionPlanProfilesRepository!!.deleteAll()
                    focusTaskTypeRepository!!.deleteAll()
                }

                //Leer archivos de respuesta
                val files: MutableMap<FileName, String> = HashMap()
                // Only files with these names are picked up; any other file in the zip is ignored.
                val namesOfFiles = arrayListOf(
                    FileName.COUNTRIES,
                    FileName.PARAMETERS,
                    FileName.FEATURES,
                    FileName.CATALOGS,
                    FileName.EXTRA_PARAMETERS,
                    FileName.FOCUS_TASK_ATTRIBUTES,
                    FileName.FOCUS_TASK_TYPES,
                    FileName.AP_PROFILES)


                // A file matches when the text after its last slash equals fname plus .txt. For a
                // path a/b/X.txt, file_name is X.txt, which matches a FileName whose fname is X.
                // If two paths end in the same name, the later one in the list replaces the
                // earlier in the map.
                for (file in it){
                    val file_index: Int = file.lastIndexOf("/")
                    val file_name: String = file.substring(file_index +1)


                    for (fname in namesOfFiles) {
                        if (file_name.equals(fname.fname + ".txt")) {
                            files[fname] = file
                        }
                    }
                }

                // With no matching files the loop does nothing and the transaction is committed
                // with result true, so with cleanTablesBefore the four cleared tables stay empty.
                result = true
                // files is a HashMap, so the files are processed in the map's iteration order, not
                // in the order of namesOfFiles.
                for ((key, value) in files) {
                    val g = factory.getGenericModel(key)

                    // A key for which the factory returns null is skipped and does not fail the
                    // import.
                    if ( g != null){
                        // The lambda routes each model to the save method of its own repository. A
                        // model of any other type is only logged.
                        val is_ok:Boolean = processFile(value, key.fname, g) { m: GenericModel, names: List<String?>? ->
                            if (m is Country) {
                                countryRepository!!.saveCountry(m)
                            } else if (m is Parameter) {
                                parameterRepository!!.saveParameter(m)
                            }else if (m is Feature) {
                                featureRepository!!.saveFeature(m)
                            } else if (m is Catalog) {
                                catalogRepository!!.saveCatalog(m)
                            } else if (m is ReportURL) {
                                // ReportURL is not saved as a row; only its url is passed to
                                // dataStoreRepository.
                                dataStoreRepository!!.setReportURLSync(m.url)
                            } else if (m is APFocusTaskType) {
                                focusTaskTypeRepository?.saveFocusTaskType(m)
                            } else if (m is FocusTaskAttributes) {
                                focusTaskAttributesRepository?.saveFocusTaskAttributes(m)
                            } else if (m is ActionPlanProfiles) {
                                actionPlanProfilesRepository?.saveActionPlanProfile(m)
                            } else {
                                FieldLog.e(
                                    "STOIII_SYNC",
                                    "Wrong use of hierarchy in process config. m: $m"
                                )
                            }
                        }
                        // The first file that fails stops the loop. The transaction is then not
                        // marked successful, so rows written before the failure are rolled back.
                        if (!is_ok) {
                            result = false
                            break
                        }
                    }
                }
                // The try is the value of the let block, so the if needs an else.
                if (result) fieldDatabase.setTransactionSuccessful() else Unit
            } catch (ex: Exception) {
                // Exceptions from the deletes, the file matching or processFile end up here and
                // are logged with their message only.
                result = false
                Log.d("STOIII_SYNC", "Excepcion in processConfig " + ex.message)
            } finally {
                // endTransaction always runs. Without setTransactionSuccessful, which is skipped
                // when an exception is thrown or a file fails, the writes are rolled back.
                fieldDatabase.endTransaction()
            }
        }
        // The fileList != null check separates a failed unpack, where result was never cleared,
        // from a real success.
        return result && fileList != null
    }

    // Passes the roles string straight to the remote source and returns its Resource unchanged.
    suspend fun getParameters(roles: String): Resource<ResponseBody?>
    {
        return configRemoteDataSource.getParameters(roles)
    }
}
