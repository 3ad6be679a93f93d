package com.rennetec.iii.ui.visits.capture

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.repository.ImageRecognitionRepository

/**
 * Help of an image-recognition capture: the photos taken for the scene, each with its place in
 * the shelf (column, row) and whether it was sent, and whether the scene is finished.
 */
class ImageRecognitionHelpDialogFragment(
    private val sections: List<ImageRecognitionSection>?,
    private val scene: ImageRecognitionScene?,
    private val mContext: Context
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // E.g. second section at column 1, row 3, sent: "2. (1, 3) ✓"; unsent ends in "…". Null
        // sections give an empty message.
        val lines = sections.orEmpty().mapIndexed { index, section ->
            val sent = section.status == ImageRecognitionRepository.ImageSectionStatus.Send.status
            "${index + 1}. (${section.sequenceX}, ${section.sequenceY}) ${if (sent) "\u2713" else "\u2026"}"
        }
        // trim drops the space left when the scene is not finished.
        val finished = if (scene?.isFinish() == true) "\u2713" else ""
        return AlertDialog.Builder(mContext)
            .setTitle("${mContext.getString(R.string.photos_report)} $finished".trim())
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton(R.string.common_accept, null)
            .create()
    }

    companion object {
        const val TAG = "ImageRecognitionHelpDialogFragment"
    }
}
