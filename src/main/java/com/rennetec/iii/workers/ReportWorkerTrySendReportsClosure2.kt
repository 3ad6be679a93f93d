/*
 * Function object that forwards each report progress callback to the worker's updateProgress,
 * passing all four arguments unchanged.
 */
package com.rennetec.iii.workers

internal class ReportWorkerTrySendReportsClosure2(private val worker: ReportWorker) :
    (ReportWorker.ReportStep, String, String?, ArrayList<String>?) -> Unit {
    override fun invoke(
        reportStep: ReportWorker.ReportStep,
        visitUUID: String,
        message: String?,
        list: ArrayList<String>?
    ) {
        worker.updateProgress(reportStep, visitUUID, message, list)
    }
}
