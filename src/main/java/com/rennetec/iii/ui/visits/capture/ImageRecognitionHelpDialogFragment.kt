package com.rennetec.iii.ui.visits.capture

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.repository.ImageRecognitionRepository

/**
 * Help of an image-recognition capture: the photos taken for the scene, each with its place in
 * the shelf (column, row) and whether it was sent, and whether the scene is finished. The sections
 * (copies without the screen's quality and results, which do not serialize) and the scene are kept
 * in the arguments, so that a dialog the system recreates reads them again.
 */
class ImageRecognitionHelpDialogFragment() : DialogFragment() {
    constructor(sections: List<ImageRecognitionSection>?, scene: ImageRecognitionScene?) : this() {
        arguments = bundleOf("sections" to sections?.mapTo(ArrayList()) { it.copy() }, "scene" to scene)
    }
    @Suppress("UNCHECKED_CAST")
    private val sections get() = requireArguments().getSerializable("sections") as List<ImageRecognitionSection>?
    private val scene get() = requireArguments().getSerializable("scene") as ImageRecognitionScene?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val lines = sections.orEmpty().mapIndexed { index, section ->
            val sent = section.status == ImageRecognitionRepository.ImageSectionStatus.Send.status
            "${index + 1}. (${section.sequenceX}, ${section.sequenceY}) ${if (sent) "\u2713" else "\u2026"}"
        }
        val finished = if (scene?.isFinish() == true) "\u2713" else ""
        return AlertDialog.Builder(requireContext())
            .setTitle("${getString(R.string.photos_report)} $finished".trim())
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton(R.string.common_accept, null)
            .create()
    }

    companion object {
        const val TAG = "ImageRecognitionHelpDialogFragment"
    }
}
