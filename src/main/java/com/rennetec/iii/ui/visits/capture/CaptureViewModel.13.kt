package com.rennetec.iii.ui.visits.capture

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.repository.CustomReportRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.HubRepository
import com.rennetec.iii.repository.PlaceRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.ui.visits.capture.customReport.CustomReportData
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.Cell
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.ColumnHeader
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.RowHeader
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.json.JSONObject

class CaptureViewModel(application: Application) : AndroidViewModel(application) {

    var factModuleReport: FactModuleReport? = null

    private lateinit var fVisitRepository: FVisitRepository
    private lateinit var placeRepository: PlaceRepository
    private lateinit var userRepository: UserRepository
    private lateinit var roleRepository: RoleRepository
    private lateinit var customReportRepository: CustomReportRepository

    fun showCustomReport(roleId: Int, fVisitId: Int, extraJson: String) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                customReportStatus.postValue(Resource.loading())

                val sql = parseSql(roleId, fVisitId, extraJson)
                Log.d("STOIII_CAPTURE", "SQL V2 = $sql")
                val cursor = customReportRepository.getCursorFromQuery(sql)
                if (isCursorEmpty(cursor)) {
                    throw Exception("cursor without data")
                }

                val (leftUpperHeader, columnHeaders) = getColumnHeaderModels(cursor)
                val rowHeaders = getRowHeaders(cursor)
                val cells = getCells(cursor)

                val data = CustomReportData(
                    leftUpperHeader,
                    columnHeaders,
                    rowHeaders,
                    cells
                )

                observable.postValue(data)
                customReportStatus.postValue(Resource.success(data = null))
            } catch (e: SQLiteException) {
                customReportStatus.postValue(
                    Resource.error(
                        e.message ?: "sqlite error",
                        erroResourceTitle = R.string.common_alert_error
                    )
                )
            } catch (e: Exception) {
                customReportStatus.postValue(Resource.error(e.message ?: "error"))
            }
        }

    private suspend fun parseSql(roleId: Int, fVisitId: Int, extraJson: String): String {
        val jsonObj = JSONObject(extraJson)
        var sql = ""
        if (jsonObj.has("sql_v2")) {
            sql = jsonObj.getString("sql_v2")
        }

        // current date
        val formatter = SimpleDateFormat("yyyyMMdd")
        val dateNow = Date()
        val currentDate = formatter.format(dateNow)
        sql = sql.replace("\$currentDate", currentDate)

        // information from different repositories
        val visitRoute = fVisitRepository.getVisitRoute(fVisitId!!)
        val visit = visitRoute.fVisit
        val role = roleRepository.getRole(roleId!!)
        val user = userRepository.getUsers().firstOrNull()

        // $planId
        sql = sql.replace("\$planId", "\"" + visit.uuid + "\"")
        // $placeId $fVisitPivotId $planWebId $visitId $roleId $projectId $profileId $subDistId
        sql = sql.replace("\$placeId", visit.placeId.toString())
        sql = sql.replace("\$fVisitPivotId", visit.fVisitPivotId.toString())
        sql = sql.replace("\$planWebId", visit.webId.toString())
        sql = sql.replace("\$visitId", visit.id.toString())
        if (role != null) {
            // roleId
            sql = sql.replace("\$roleId", role.id.toString())
            // projectId
            sql = sql.replace("\$projectId", role.projectId.toString())
            // profileId
            sql = sql.replace("\$profileId", role.profileId.toString())
            // subDistId
            sql = sql.replace("\$subDistId", role.subDistId.toString())
        }
        // formatId
        if (visit != null && role != null) {
            val place = placeRepository.getPlaceByPlaceIdAndSubDistId(visit.placeId, role.subDistId)
            if (place != null) {
                sql = sql.replace("\$formatId", place.format.toString())
            }
        }
        // $userId
        if (user != null) {
            sql = sql.replace("\$userId", user.userId.toString())
        }

        return sql
    }

    private suspend fun isCursorEmpty(cursor: Cursor): Boolean {
        return !cursor.moveToFirst()
    }

    private fun getColumnHeaderModels(cursor: Cursor): Pair<String, List<ColumnHeader>> {
        val columnHeaderModels = cursor.columnNames.map {
            ColumnHeader(it)
        }

        return Pair("", columnHeaderModels)
    }

    private fun getRowHeaders(cursor: Cursor): List<RowHeader> {
        val rowHeaders = mutableListOf<RowHeader>()
        if(cursor.moveToFirst()) {
            do {
                val rowHeader = RowHeader("")
                rowHeaders += rowHeader
            } while (cursor.moveToNext())
        }
        return rowHeaders
    }

    private fun getCells(cursor: Cursor): List<List<Cell>> {
        val cells = mutableListOf<List<Cell>>()
        if (cursor.moveToFirst()) {
            do {
                val cellsForSingleRow = mutableListOf<Cell>()
                for (j in 0 until cursor.columnCount) {
                    val text = cursor.getString(j)
                    val cell = Cell(text)
                    cellsForSingleRow += cell
                }
                cells += cellsForSingleRow
            } while (cursor.moveToNext())
        }
        return cells
    }

    private lateinit var hubRepository: HubRepository
    fun checkHasObjective(): MutableLiveData<Boolean> {
        val live = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            delay(1000)

            val report = factModuleReport
            if (factModuleReport != null) {
                val hasObjective = hubRepository.checkModuleHasHub(
                    report!!.moduleOfficialVersion,
                    report.projectId
                )
                live.postValue(hasObjective)
            }
        }
        return live
    }

    var jobTest: Job? = null
    fun testJob() {
        Log.d("STOIII_CAPTURE", "testJob")
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("STOIII_CAPTURE", "launch viewModelScope")
            jobTest = launch {
                Log.d("STOIII_CAPTURE", "testJobInner")
                Log.d("STOIII_CAPTURE", "sleep")
                delay(5000)
                Log.d("STOIII_CAPTURE", "wake")
            }
            Log.d("STOIII_CAPTURE", "launch join")
            jobTest?.join()
        }
    }

    private lateinit var titleTask: MutableLiveData<String>
    fun setTitleTask(string: String) {
        titleTask.value = string
    }

    private lateinit var factModuleReportRepository: FactModuleReportRepository
    fun updateAttachmentOpenAutomatic(
        fModuleReportId: Int,
        webId: Int,
        projectId: Int,
        wasAttachmentOpen: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            factModuleReportRepository.updateOpenAutomaticAttachment(
                fModuleReportId,
                webId,
                projectId,
                wasAttachmentOpen
            )
        }
    }
}
