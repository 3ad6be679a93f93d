package com.rennetec.iii.ui.visits.capture

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureModule.UsableCaptureModule
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.repository.CaptureModuleRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.PlaceRepository
import com.rennetec.iii.utilities.FieldLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock

/**
 * Each public call starts its own IO coroutine in viewModelScope and returns a fresh LiveData that
 * the task posts to; the work is cancelled when the ViewModel is cleared.
 */
class CaptureViewModel(application: Application) : AndroidViewModel(application) {

	private val captureModuleRepository: CaptureModuleRepository = CaptureModuleRepository(application)
	private val factElementReportRepository: FactElementReportRepository = FactElementReportRepository(application)
	private val placeRepository: PlaceRepository = PlaceRepository(application)

	fun createRepetitionFactModuleReport(
			captureModule: UsableCaptureModule,
			sectionId: Int
	): MutableLiveData<Boolean> {
		// Starts as null so observers can tell "still running" apart from a posted true or false.
		val stateLiveData = MutableLiveData<Boolean>(null)
		viewModelScope.launch(Dispatchers.IO) {
			repetitionFactModuleReportTask(captureModule, this@CaptureViewModel, sectionId, stateLiveData)
		}

		return stateLiveData
	}

	fun updateIndexSubmodules(
			submoduleReference: FactCaptureHolder,
			indexSubmodule: Int? = -1
	): MutableLiveData<Boolean> {
		val stateLiveData = MutableLiveData<Boolean>()
		val job = viewModelScope.launch(Dispatchers.IO) {

			// Sibling submodules from the given index on, plus the elements they own, move one index down
			val factElementsForUpdate = mutableListOf<FactElementReport>()
			val allSubmodules = factElementReportRepository.getAll()
			allSubmodules.filter { factElement ->

				factElement.fElementReportParentId == submoduleReference.factElementReport.fElementReportParentId && factElement.reportIndex >= indexSubmodule!!
			}.forEach { factElement ->

				factElementsForUpdate.add(factElement)
				// Re-reads the full table for every matching submodule, so the cost grows with the
				// number of siblings times the number of rows.
				val elements = factElementReportRepository.getAll().filter { factElement.fElementReportId == it.fElementReportOwnerId }
				factElementsForUpdate.addAll(elements)
			}

			// Both siblings and their owned elements drop by one, e.g. a submodule at index 3 and
			// its children end up at 2.
			factElementsForUpdate.forEach { factElement ->
				factElement.reportIndex = factElement.reportIndex.minus(1)
				factElementReportRepository.update(factElement)
			}
			// Nothing is posted when no rows moved, so observers keep the initial unset value
			// rather than receiving false.
			if (factElementsForUpdate.isNotEmpty()) {
				stateLiveData.postValue(true)
			}
		}

		// Blocks the calling thread until the IO job finishes, so the sibling re-indexing is
		// already saved when this returns; calling it on the main thread stalls the UI for the
		// whole update.
		runBlocking { job.waitForJob() }

		return stateLiveData
	}

	//region DEPICTIONS

	fun createExhibitionFactModuleReport(
			moduleSectionId: Int,
			moduleVersionId: Int,
			moduleId: Int,
			sectionId: Int,
			projectId: Int,
			fVisitId: Int,
			webFVisitId: Int,
			visitUUID: String,
			ownerId: Int = 0,
			locationCatalogId: Int = 0,
			typeCatalogId: Int = 0,
			photoPaths: String = "",
			paidExhibitionUUID: String = ""
	): MutableLiveData<Resource<FactModuleReport>> {
		val stateLiveData = MutableLiveData<Resource<FactModuleReport>>()

		viewModelScope.launch(Dispatchers.IO) {
			exhibitionFactModuleReportTask(stateLiveData, typeCatalogId, locationCatalogId, this@CaptureViewModel, moduleId, sectionId, projectId, fVisitId, ownerId, photoPaths, paidExhibitionUUID, visitUUID, moduleSectionId, webFVisitId)
		}

		return stateLiveData
	}

	fun getFactModuleReportOrCreate(
			fVisitLocalId: Int,
			factModuleReportId: Int,
			moduleId: Int,
			sectionId: Int,
			projectId: Int,
			focusTaskId: Int
	): MutableLiveData<Resource<FactModuleReport>> {
		val stateLiveData = MutableLiveData<Resource<FactModuleReport>>()

		viewModelScope.launch(Dispatchers.IO) {
			// The lock makes the lookup and the create one step, so two concurrent calls for the
			// same report cannot both see null and create duplicates.
			fmrMutex.withLock {
				val factModuleReport = getFactModuleById(factModuleReportId, true, stateLiveData)

				if (factModuleReport == null) {

					createClassicFactModuleReport(
							moduleId,
							sectionId,
							projectId,
							fVisitLocalId,
							focusTaskId,
							stateLiveData
					)
				}

				// Runs only when an existing report was found; a newly created report does not get
				// its capture module attached here.
				factModuleReport?.captureModule =
						captureModuleRepository.getCaptureModuleById(
								factModuleReport.moduleId,
								factModuleReport.projectId
						)
			}
		}

		return stateLiveData
	}

	//endregion

	fun validOrCreateIfIsNecessaryFactElementReports (
			date: Int,
			placeId: Int,
			fVisitLocalId: Int,
			moduleVersionId: Int,
			moduleReportIndex: Int,
			moduleSection: Int,
			projectId: Int,
			webFVisitId: Int,
			visitUUID: String,
			factCaptureHolder: FactCaptureHolder? = null,
			factModuleReportId : Int = 0,
			checkMissing :Boolean = false
	): MutableLiveData<Resource<Boolean>> {

		val stateLiveData = MutableLiveData<Resource<Boolean>>()

		FieldLog.d(
			"STOIII_CAPTURE", " createFactElementReports date = $date, placeId = $placeId , fVisitLocalId = $fVisitLocalId, moduleVersionId = $moduleVersionId, moduleReportIndex = $moduleReportIndex, moduleSection = $moduleSection, projectId = $projectId, webFVisitId = $webFVisitId, factModuleReportId = $factModuleReportId ")

		viewModelScope.launch(Dispatchers.IO) {
			validOrCreateTask(
				stateLiveData,
				factModuleReportId,
				this@CaptureViewModel,
				date,
				placeId,
				fVisitLocalId,
				moduleVersionId,
				projectId,
				moduleReportIndex,
				checkMissing,
				factCaptureHolder,
				visitUUID,
				moduleSection,
				webFVisitId
			)
		}

		return stateLiveData
	}

	/**
	 * Fire-and-forget: nothing is returned, so callers cannot observe when the progress check
	 * finishes.
	 */
	fun checkScopeForUpdateProgressModule(list: MutableList<FactCaptureHolder>) {
		viewModelScope.launch(Dispatchers.IO) {

			checkScopeForUpdateProgressModuleTask(list, this@CaptureViewModel)

		}
	}

	fun createFactElementReportDetailsForMetric(
			reference: FactCaptureHolder?,
			factCaptureHolder: FactCaptureHolder,
			checkMissing: Boolean = false
	): MutableLiveData<Resource<Boolean>> {
		val stateLiveData = MutableLiveData<Resource<Boolean>>()

		viewModelScope.launch(Dispatchers.IO) {
			metricTask(stateLiveData, factCaptureHolder, checkMissing, this@CaptureViewModel, reference)
		}

		return stateLiveData
	}

	/**
	 * Reads straight from the repository's LiveData with no coroutine, so updates follow the
	 * underlying place row.
	 */
	fun getPlace(placeId: Int, subDistId: Int): LiveData<Place> {
		return placeRepository.getPlaceByPlaceIdAndSubDistIdLiveData(placeId, subDistId)
	}
}
