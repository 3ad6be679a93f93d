package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.ImageRecognitionScene

/**
 * Results of an image-recognition scene for the answer that holds it: shown with the results
 * screen of the scenes (IRResultsDialogFragment, by scene and answer uuid) over the fragment.
 */
class IrSceneResultsDialog private constructor() {

    private var sceneUUID = ""
    private var ferUUID = ""

    /**
     * Only the two uuids are kept; listener and activity are not used.
     */
    fun setData(scene: ImageRecognitionScene, fact: FactElementReportDetail, listener: Any?, activity: Activity) {
        sceneUUID = scene.uuid
        ferUUID = fact.ferUUID
    }

    /**
     * Before setData both uuids are empty.
     */
    fun showNow(fragment: Fragment) {
        val dialog = IRResultsDialogFragment()
        dialog.arguments = bundleOf("sceneUUID" to sceneUUID, "ferUUID" to ferUUID)
        // Joins the manager that holds the fragment, over the activity's content view.
        fragment.parentFragmentManager.beginTransaction()
            .add(android.R.id.content, dialog)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun newInstance(): IrSceneResultsDialog? = IrSceneResultsDialog()
    }
}
