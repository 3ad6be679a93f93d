package com.rennetec.iii.communication.dto

/**
 * Request to download the capture data of one visit for one capture module version (image
 * recognition results); carried by FieldSynchronization.SynchronizationStep.STEP_5.
 */
data class DtoDownloadCaptureByModuleVersion(
    val projectId: Int,
    val fVisitUUID: String,
    val captureModuleVersionId: Int
)
