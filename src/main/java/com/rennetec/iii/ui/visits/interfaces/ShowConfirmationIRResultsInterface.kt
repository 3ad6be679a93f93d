/*
 * Declares a single callback that gives an implementer one DtoDownloadCaptureByModuleVersion to
 * act on.
 */
package com.rennetec.iii.ui.visits.interfaces

import com.rennetec.iii.communication.dto.DtoDownloadCaptureByModuleVersion

interface ShowConfirmationIRResultsInterface {
    fun onShowConfirmationIRResultsInterface(dtoDownloadCaptureByModuleVersion: DtoDownloadCaptureByModuleVersion)
}
