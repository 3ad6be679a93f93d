/*
 * Observes the loading of a module section reached from a warning. On success it passes the loaded
 * ModuleSection to the fragment's pre-entry validations, together with the captured module, route
 * and flags. Loading and error states are ignored.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.ModuleSection
import com.rennetec.iii.db.model.Section

class VisitDetailFragmentGoToModuleFromWarningInlinedObserveClosure<T>(
    private val captureModule: CaptureModule.UsableCaptureModule,
    private val fragment: VisitDetailFragment,
    private val section: Section,
    private val visitRoute: FVisit.VisitRoute,
    private val isFromWarning: Boolean?,
    private val forceToCaptureActivity: Boolean,
) : Observer<T> {
    override fun onChanged(t: T) {
        when ((t as Resource<*>).status) {
            Resource.Status.SUCCESS -> {
                // An empty section list is passed here, and the title is null when the module has
                // no focus task link or the task has no type title.
                fragment.validationsBeforeEnterToSection(
                    section, captureModule, visitRoute, t.data as ModuleSection?,
                    listOf(), isFromWarning,
                    captureModule.focusTaskWithModule?.focusTask?.typeTitle,
                    forceToCaptureActivity
                )
            }
            else -> {
            }
        }
    }
}
