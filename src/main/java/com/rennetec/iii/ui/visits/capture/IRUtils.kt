package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.ImageRecognitionScene

/**
 * Image-recognition helpers of the capture screens.
 */
object IRUtils {

    /** Opens the results of the scene for the answer over the activity; nothing without both. */
    fun openResults(scene: ImageRecognitionScene?, fact: FactElementReportDetail?, activity: Activity) {
        if (scene == null || fact == null) return
        // The dialog needs a fragment manager; any other activity opens nothing.
        val fragmentActivity = activity as? FragmentActivity ?: return
        val dialog = IRResultsDialogFragment()
        dialog.arguments = bundleOf("sceneUUID" to scene.uuid, "ferUUID" to fact.ferUUID)
        // Added over the whole content view and to the back stack, so Back closes it.
        fragmentActivity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, dialog)
            .addToBackStack(null)
            .commit()
    }
}
