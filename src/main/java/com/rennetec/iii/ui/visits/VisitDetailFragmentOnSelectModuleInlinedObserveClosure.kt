/*
 * Observes the loading of a module section chosen by the user. On success it runs the fragment's
 * pre-entry validations with the section, the module, the route, the loaded data and the whole
 * section list. Other statuses are ignored.
 */
package com.rennetec.iii.ui.visits

import android.util.Log
import androidx.lifecycle.Observer
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.ModuleSection
import com.rennetec.iii.db.model.Section

class VisitDetailFragmentOnSelectModuleInlinedObserveClosure<T>(
    private val module: CaptureModule.UsableCaptureModule,
    private val fragment: VisitDetailFragment,
    private val section: Section,
    private val visitRoute: FVisit.VisitRoute,
    private val entireSections: List<Section.SectionWithModules>
): Observer<T>{
    override fun onChanged(t: T) {
        when ((t as Resource<*>).status) {
            Resource.Status.SUCCESS -> {
                // This is null when the module has no focus task link or the task has no type
                // title, and in that case the log shows the text null.
                val titleTask = module.focusTaskWithModule?.focusTask?.typeTitle
                Log.e("titleTask", titleTask.toString())
                // Unlike the warning path, this passes the full section list, and the warning and
                // capture flags keep their default values.
                fragment.validationsBeforeEnterToSection(
                    section,
                    module,
                    visitRoute,
                    t.data as ModuleSection?,
                    entireSections,
                    titleTask = titleTask
                )
            }
            else -> {
            }
        }
    }
}
