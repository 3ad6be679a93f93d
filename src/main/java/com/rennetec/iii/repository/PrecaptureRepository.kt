/*
 * Runs the precapture flow for one visit. It reads the visit route, collects the modules to visit
 * across its sections and the matching fact module report web ids, and asks the remote source for
 * a precapture url. When a url comes back, it downloads and unpacks the zip and hands the files to
 * the fact module report repository, then creates facts for the sections. Progress goes to a
 * callback as step numbers 1 to 5 in that order. Download and unpack are tied together only by the
 * fixed file name precapture.zip.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.dto.DtoUrlOnly
import com.rennetec.iii.communication.remote.PrecaptureRemoteDataSource
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.dao.PrecaptureDAO
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.Precapture
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.utilities.FileUtilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class PrecaptureRepository @Inject constructor(
    private val context: Context,
    private val fieldDatabase: FieldDatabase,
    private val localDataSource: PrecaptureDAO,
    private val remoteDataSource: PrecaptureRemoteDataSource,
    private val amazonRepository: AmazonRepository
) : CoroutineScope {
    /**
     * Coroutines launched with this repository as their scope run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun deleteAll() = localDataSource.deleteAll()

    fun savePrecapture(precapture: Precapture) = localDataSource

    /**
     * Step 1 - Obtains information from the scope module of the project and fact_module_report
     * Step 2 - Processes the URl request
     * Step 3 - Extract the zip file (If precapture exists)
     * Step 4 - Process precapture (If precapture exists)
     * Step 5 - Creates facts
     */
    suspend fun resquestPrecapture(
        sectionRepository: SectionRepository,
        fVisitRepository: FVisitRepository,
        fVisitId: Int,
        factModuleReportRepository: FactModuleReportRepository,
        onStepSuccess: suspend (Int) -> Unit
    ) {
        // Step 1
        val fVisitRoute = fVisitRepository.getVisitRoute(fVisitId)
        // Role and place are dereferenced with !!, so a visit route lacking either throws
        // NullPointerException before any callback fires.
        val role = fVisitRoute.role!!
        val projectId = role.projectId
        val profileId = role.profileId
        val workingDate = fVisitRoute.fVisit.workingDate
        val placeFormat = fVisitRoute.place!!.format
        val shelfId = fVisitRoute.fVisit.fVisitPivotId
        val placeId = fVisitRoute.place!!.id
        val fVisit = fVisitRoute.fVisit

        //1.1.1 -> Get section and modules
        val allSections = sectionRepository.sectionWithModulesQuery(
            projectId,
            profileId,
            workingDate,
            placeFormat,
            shelfId,
            placeId,
            fVisit
        )

        // -------------------------------------
        // ------------------------------------- STEP 1.1
        // 1.2	Send the values obtained to the webservice to get the URL
        val allModuleIds = arrayListOf<Int>()
        // Module ids from every section are appended without deduplication, so a module returned
        // for two sections appears twice in allModuleIds.
        allSections.forEach { section: Section.SectionWithModules ->
            val moduleIds = sectionRepository.filterModulesToVisit(
                section,
                workingDate,
                placeId,
                placeFormat,
                shelfId,
                profileId = role.profileId
            ).map { it.captureModule.captureModuleId }
            allModuleIds.addAll(moduleIds)
        }

        // 1.1.4 -> get webids from fact_module_report
        val factModuleReports = factModuleReportRepository.getLocalFactModuleReports(
            placeId = placeId,
            projectId = role.projectId,
            moduleIds = allModuleIds
        )
        val reportIds = factModuleReports.map { it.webId }

        // Step 2
        onStepSuccess(1)
        // Both id lists are sent as their Kotlin list text, so module ids 4 and 7 go out as "[4,
        // 7]".
        val precaptureUrlResource: Resource<ResponseBody> = remoteDataSource.getPrecaptureUrl(
            reportIds.toString(),
            allModuleIds.toString(),
            role.id, //employeeId
            placeId, //locationCode
            role.projectId
        )
        onStepSuccess(2)

        // SUCCESS and ERROR both end by creating facts and reporting step 5; LOADING only logs and
        // returns, creating no facts.
        when (precaptureUrlResource.status) {
            Resource.Status.SUCCESS -> {
                // Step 3
                val precaptureUrl =
                    DtoUrlOnly.getFromResponseBody(precaptureUrlResource.data as ResponseBody)
                // With no url, download and processing are skipped and steps 3 and 4 are never
                // reported, but step 5 still runs.
                if (precaptureUrl.url != "") {
                    val isDownloaded = downloadCaptureModuleFiles(precaptureUrl.url)
                    // Step 3 is reported whether or not the download succeeded; only a true result
                    // leads to unpacking and processing.
                    onStepSuccess(3)
                    if (isDownloaded) {
                        // Step 4
                        val filePath = FileUtilities.unpackZip(
                            "${context.filesDir.absolutePath}/zipfiles",
                            "precapture.zip"
                        )

                        factModuleReportRepository.processCapture(context, filePath)

                        onStepSuccess(4)
                    }
                }

                // Step 5
                factModuleReportRepository.createFactsForPrecapture(ArrayList(allSections), fVisitRoute)
                onStepSuccess(5)
            }

            Resource.Status.LOADING -> {
                Log.e("Precapture", "Loading request precapture")
                return
            }

            // A failed url request still creates facts from the locally gathered sections and
            // reports step 5 before logging.
            Resource.Status.ERROR -> {
                // Step 5
                factModuleReportRepository.createFactsForPrecapture(ArrayList(allSections), fVisitRoute)
                onStepSuccess(5)

                Log.e("Precapture", "Error request precapture")
                return
            }
        }
    }

    /**
     * Downloads the url to the local path amazonRepository gives for precapture.zip, tagging the
     * transfer as a precapture download for data usage monitoring, and returns whether the
     * download succeeded.
     */
    private suspend fun downloadCaptureModuleFiles(urlPath: String): Boolean {
        val fileName = "precapture.zip"
        val destinationFile = File(amazonRepository.getLocalFilePath(fileName))
        val monitorForFiles = MonitorDataUsage.MonitorForFiles(
            destinationFile,
            "DOWNLOAD",
            "DOWNLOAD_PRECAPTURE"
        )

        return amazonRepository.downloadGenericFile(
            urlPath,
            fileName,
            monitorForFiles
        )
    }
}
