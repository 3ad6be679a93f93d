/*
 * Prepares product-level detail rows for one metric element of a capture, posting loading and then
 * success true through a LiveData. It first picks the product scopes to use: a fresh database
 * lookup of scopes without detail when checkMissing is set, otherwise the holder's filtered
 * scopes, either borrowed from reference or recomputed. A focus task whose product has not yet
 * been captured replaces those scopes with that single product. Details are created only when the
 * element has no parent report, or has one but no details yet; hub-objective elements that need no
 * capture are then validated, marked done and announced to the main list.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.ProductOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CaptureViewModelCreateFactElementReportDetailsForMetricClosure(
    private val mutableLiveData: MutableLiveData<Resource<Boolean>>,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val checkMissing: Boolean,
    private val viewModel: CaptureViewModel,
    private val reference: FactElementReport.FactCaptureHolder?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutableLiveData.postValue(Resource.loading(null));
        val withPartialDetail = factCaptureHolder.factElementReport.fElementReportParentId > 0;
        var createEmptyDetailsIfNotExist = withPartialDetail && factCaptureHolder.getDetails().size == 0;
        // Combined with the line above, this is true when there is no parent or the holder has no
        // details: parent id 12 with 3 details gives false, while parent id 0 gives true whatever
        // the details.
        createEmptyDetailsIfNotExist = withPartialDetail == false || createEmptyDetailsIfNotExist;
        var captureProductScopes: List<CaptureProductScope> = listOf<CaptureProductScope>();
        if (checkMissing && createEmptyDetailsIfNotExist) {
            // Needs visitRouteFlat and its role to be non-null, because the !! throws otherwise;
            // the lookup is keyed by this element report's uuid, and the results are then filtered
            // for the holder.
            val originalCaptureProductsScopes = viewModel.captureProductScopeRepository
                .findAllByCaptureProductScopeWODetail(
                    captureElementId = factCaptureHolder.captureElementWithData.captureElement.captureElementId,
                    projectId = factCaptureHolder.visitRouteFlat!!.role!!.projectId,
                    productOptionId = factCaptureHolder.captureElementWithData.captureElement.productOptionId,
                    ferUuid = factCaptureHolder.factElementReport.uuid,
                );
            captureProductScopes = viewModel.captureProductScopeRepository
                .filterCaptureProductScopes(factCaptureHolder, originalCaptureProductsScopes);
        } else {
            // Filtered scopes are copied from reference only when reference has some, this holder
            // has none, and the two holders are equal.
            if (reference != null && reference.captureProductScopesFiltered.isNotEmpty() && factCaptureHolder.captureProductScopesFiltered.isEmpty() && factCaptureHolder == reference) {
                factCaptureHolder.captureProductScopesFiltered = reference.captureProductScopesFiltered
            }
            if (factCaptureHolder.captureProductScopesFiltered.size > 0) {
                captureProductScopes = factCaptureHolder.captureProductScopesFiltered
            } else {
                // With no filtered scopes, the holder's unfiltered list is filtered here instead
                // of querying the database again.
                val captureProductsScopes = viewModel.captureProductScopeRepository
                    .filterCaptureProductScopes(factCaptureHolder, factCaptureHolder.captureProductScopesNoFiltered)
                captureProductScopes = captureProductsScopes
            }
        }
        // A focus task id above zero requires the task to exist, because focusTask!! throws when
        // it is null.
        if (factCaptureHolder.factModuleReport.focusTaskId > 0) {
            val focusTask = viewModel.focusTaskRepository.getFocusTaskById(factCaptureHolder.factModuleReport.focusTaskId, factCaptureHolder.factModuleReport.projectId)
            focusTask!!.dProduct?.let { dProduct ->
                val onlyFocusTaskProduct = factCaptureHolder.getDetails().firstOrNull { detail -> detail.productElementId == dProduct.dProductId && detail.productOptionId == ProductOption.PRODUCT.index }
                // When the focus product already has a PRODUCT detail, the scopes chosen above are
                // kept; otherwise they are replaced by one scope with id -1 for that product, so
                // only it gets a detail.
                if (onlyFocusTaskProduct == null) {
                    captureProductScopes = listOf(
                        CaptureProductScope(
                            -1,
                            factCaptureHolder.factElementReport.projectId,
                            productOptionId = ProductOption.PRODUCT.index,
                            captureElementId = factCaptureHolder.captureElementWithData.captureElement.captureElementId,
                            productElementId = dProduct.dProductId,
                        )
                    )
                }
            }
        }
        if (createEmptyDetailsIfNotExist) {
            viewModel.factElementReportDetailRepository.createDetailsForMetrics(
                factCaptureHolder = factCaptureHolder,
                captureProductScope = captureProductScopes,
            );
            // Elements with a hub objective that needs no capture are completed here without user
            // input: scopes are loaded onto the details, validity is precomputed, and done is
            // derived from checkDone.
            if (factCaptureHolder.captureElementWithData.captureElement.hasHubObjective && !factCaptureHolder.captureElementWithData.captureElement.hubObjectiveNeedCapture) {
                viewModel.factElementReportRepository.loadCaptureProductsScopeOnDetails(factCaptureHolder, reference);
                viewModel.factElementReportRepository.preCalculateIsValid(factCaptureHolder)
                factCaptureHolder.factElementReport.done = if (viewModel.factElementReportRepository.checkDone(factCaptureHolder.factElementReport)) 1 else 0;
                viewModel._notifyToMainListAnswersWasSucceddInProductList.postValue(Pair(true, factCaptureHolder))
                // The progress and objective reload runs as a separate coroutine in the given
                // scope, so success can be posted before it finishes.
                scope.launch {
                    viewModel.factModuleReportRepository.reloadProgressAndObjectiveForFModule(factCaptureHolder.factModuleReport.fModuleReportId)
                }
            }
        }
        // Success true is posted on every path that returns normally, including when no details
        // were created.
        mutableLiveData.postValue(
            Resource.success(
                true
            )
        );
    }
}
