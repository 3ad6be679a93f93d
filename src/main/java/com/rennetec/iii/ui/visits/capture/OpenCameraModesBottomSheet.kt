package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennetec.iii.databinding.IrCaptureOptionsAvailablesBinding
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.repository.ImageRecognitionRepository

/**
 * Camera options of an image-recognition scene (reopen a finished scene to take its photos
 * again): taking photos goes to the image-recognition capture screen that is open
 * (CaptureSingleAnswerFragment.takePhotoIR) for the answer.
 */
class OpenCameraModesBottomSheet(
    private val detail: FactElementReportDetail?,
    private val sceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections?,
    private val reopen: Boolean
) : BottomSheetDialogFragment() {

    private lateinit var binding: IrCaptureOptionsAvailablesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IrCaptureOptionsAvailablesBinding.inflate(inflater, container, false)
        binding.textSectionDsc.text = "${sceneWithSections?.sections?.size ?: 0}"
        // Removing a section is never offered from this sheet.
        binding.llRemoveSection.visibility = View.GONE
        binding.llARetakePhoto.setOnClickListener {
            // With no visible CaptureSingleAnswerFragment the tap only dismisses the sheet.
            captureFragment(parentFragmentManager)?.takePhotoIR(
                detail, if (reopen) null else ImageRecognitionRepository.AddPhotoDirection.RIGHT
            )
            dismiss()
        }
        return binding.root
    }

    private fun captureFragment(manager: FragmentManager): CaptureSingleAnswerFragment? {
        // Depth-first through child fragment managers; the first visible match wins.
        for (fragment: Fragment in manager.fragments) {
            if (fragment is CaptureSingleAnswerFragment && fragment.isVisible) return fragment
            captureFragment(fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    companion object {
        const val TAG = "OpenCameraModesBottomSheet"
    }
}
