package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
 * (CaptureSingleAnswerFragment.takePhotoIR) for the answer. The count of sections and the mode
 * are kept in the arguments. The detail, which does not serialize (it only gives takePhotoIR the
 * furniture's cap on sections), is not: a sheet the system recreates hands takePhotoIR none.
 */
class OpenCameraModesBottomSheet() : BottomSheetDialogFragment() {
    constructor(
        detail: FactElementReportDetail?,
        sceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections?,
        reopen: Boolean
    ) : this() {
        this.detail = detail
        arguments = bundleOf("sections" to (sceneWithSections?.sections?.size ?: 0), "reopen" to reopen)
    }
    private var detail: FactElementReportDetail? = null
    private val reopen get() = requireArguments().getBoolean("reopen")

    private lateinit var binding: IrCaptureOptionsAvailablesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IrCaptureOptionsAvailablesBinding.inflate(inflater, container, false)
        binding.textSectionDsc.text = "${requireArguments().getInt("sections")}"
        binding.llRemoveSection.visibility = View.GONE
        binding.llARetakePhoto.setOnClickListener {
            captureFragment(parentFragmentManager)?.takePhotoIR(
                detail, if (reopen) null else ImageRecognitionRepository.AddPhotoDirection.RIGHT
            )
            dismiss()
        }
        return binding.root
    }

    private fun captureFragment(manager: FragmentManager): CaptureSingleAnswerFragment? {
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
