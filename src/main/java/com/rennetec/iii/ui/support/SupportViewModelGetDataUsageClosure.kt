/*
 * Computes data usage totals per category for a date range and publishes them to a LiveData. The
 * two date filters become start and end timestamps, and the SupportViewModel's repository returns
 * the matching MonitorDataUsage records. The records are summed into categories chosen by
 * detailOperation, then wrapped in a HoldersMonitor and posted.
 */
package com.rennetec.iii.ui.support

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.MonitorDataUsage
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Has the type suspend (CoroutineScope) -> Unit, so an instance can be passed as a coroutine block
 * such as the one launch takes; the scope argument is not read.
 */
internal class SupportViewModelGetDataUsageClosure(private val firstDateFilter: String,
                                                   private val secondDateFilter: String,
                                                   private val model: SupportViewModel,
                                                   private val type: Int,
                                                   private val liveData: MutableLiveData<MonitorDataUsage.HoldersMonitor>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Parsing and then formatting with the same pattern normalizes the filter, so an unpadded
        // month or day comes back zero-padded; parse throws ParseException when the text does not
        // start with a yyyy-MM-dd date, and lenient parsing rolls out-of-range fields over, so day
        // 32 becomes the next month.
        val date = simpleDateFormat.parse("${firstDateFilter} 01:00")
        val firstFilter = simpleDateFormat.format(date)

        // The end bound is the final minute of the second date, so records from that whole day
        // fall inside the range.
        val date2 = simpleDateFormat.parse("${secondDateFilter} 23:59")
        val secondFilter = simpleDateFormat.format(date2)

        // Both bounds go to the repository as yyyy-MM-dd HH:mm strings, not Date objects, and type
        // is passed unchanged.
        val response: List<MonitorDataUsage> = model.monitorDataUsageRepository.getDataUsage(type, firstFilter, secondFilter)

        // Operation names grouped into the categories shown on the support screen
        val captureData: List<String> = arrayListOf("CAPTURE_DATA")
        val photosData: List<String> = arrayListOf("ASSISTANCE_PHOTOS")
        val captureDataIr: List<String> = arrayListOf("CAPTURE_DATA_IR")
        val sync: List<String> = arrayListOf("SYNC")
        val incidents: List<String> = arrayListOf(" ATTACHMENT_TICKETS", "UPDATE_TICKET")
        val places: List<String> = arrayListOf("PLACE_PHOTOS")
        val ws: List<String> = arrayListOf("WS")
        val attachment: List<String> = arrayListOf("ATTACHMENT")
        // Matching uses exact string equality through contains, and no name appears in two lists,
        // so each record adds to at most one category.
        val extra: List<String> = arrayListOf("DB", "DOWNLOAD_PRECAPTURE", "DOWNLOAD_PRODUCTS", "EXTRA_TASK", "EXTRA_VISIT", "SUPERVISION")

        // When no records match a category, as with an empty response, that category's sum is
        // zero.
        val totalCapture = response.filter { captureData.contains(it.detailOperation) }.map { it.size }.sum()
        val totalPhotos = response.filter { photosData.contains(it.detailOperation) }.map { it.size }.sum()
        val totalCaptureIr = response.filter { captureDataIr.contains(it.detailOperation) }.map { it.size }.sum()
        val totalSync = response.filter { sync.contains(it.detailOperation) }.map { it.size }.sum()
        val totalIncidents = response.filter { incidents.contains(it.detailOperation) }.map { it.size }.sum()
        val totalImages = response.filter { places.contains(it.detailOperation) }.map { it.size }.sum()
        val totalExtra = response.filter{ extra.contains(it.detailOperation) }.map { it.size }.sum()
        val totalAttachment = response.filter{ attachment.contains(it.detailOperation) }.map { it.size }.sum()

        // Web service traffic counts both request and response bytes
        val totalWS: Double = (response.filter { ws.contains(it.detailOperation) }.map { it.requestLength }.sum() + response.filter { ws.contains(it.detailOperation) }.map { it.responseLength }.sum()).toDouble()

        // totalData sums every category; operations in none of the lists are counted nowhere.
        val holder = MonitorDataUsage.HoldersMonitor(
                totalData = totalCapture + totalPhotos + totalCaptureIr + totalSync + totalIncidents + totalImages + totalExtra + totalWS + totalAttachment,
                monitorHolderUIReports = MonitorDataUsage.MonitorHolderUI(totalCapture),
                monitorHolderUIAssistance = MonitorDataUsage.MonitorHolderUI(totalPhotos),
                monitorHolderUIWorkPlan = MonitorDataUsage.MonitorHolderUI(totalSync),
                monitorHolderUITickets = MonitorDataUsage.MonitorHolderUI(totalIncidents),
                monitorHolderUIPlaces = MonitorDataUsage.MonitorHolderUI(totalImages),
                monitorHolderUIIR = MonitorDataUsage.MonitorHolderUI(totalCaptureIr),
                monitorHolderUIWS = MonitorDataUsage.MonitorHolderUI(totalWS),
                monitorHolderUIOthers = MonitorDataUsage.MonitorHolderUI(totalExtra),
                monitorHolderAttachments = MonitorDataUsage.MonitorHolderUI(totalAttachment))

        // postValue can be called off the main thread; observers receive the value on the main
        // thread, and only the last of several quick posts is delivered.
        liveData.postValue(holder)
    }
}
