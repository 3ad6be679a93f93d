/*
 * Acts as an Observer on the section-loading resource. It reacts only to SUCCESS and then hands
 * the collected UUID list to VisitDetailViewModelUpdateFinalValueClosure2x2. That closure runs on
 * the IO dispatcher in the view model's scope. Loading and every other status do nothing.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Ao receber as seções com sucesso, reúne os UUIDs das visitas e dispara a atualização do valor final
class VisitDetailViewModelUpdateFinalValueInlinedObserveClosure<T>(private val visitRoute: FVisit.VisitRoute, private val viewModel: VisitDetailViewModel) : Observer<T> {

    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        val resource = t as Resource<List<Section.SectionWithModules>>
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val sectionWithModules = resource.data!!
                val listSectionWithModules = sectionWithModules.toMutableList()
                // The route's own visit UUID is always first, and duplicates are kept. For
                // example, this visit plus two facts from other visits give a list of three.
                val visitsUUID = mutableListOf(visitRoute.fVisit.uuid)
                listSectionWithModules.forEach{
                    // mapNotNull skips modules that have no current fact and facts that have no
                    // visit UUID.
                    visitsUUID.addAll(it.officialCaptureModules().mapNotNull { it.currentFact?.visitUUID })
                }
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = VisitDetailViewModelUpdateFinalValueClosure2x2(viewModel, visitsUUID)
                )
            }
            else -> {
            }
        }
    }
}
