/*
 * Searches and filters capture data as a suspend function run over a coroutine scope, and
 * publishes the result through a LiveData. When mainListIsOffFER is set, it only narrows
 * multimetricList by element description. Otherwise it picks one holder: the multimetric holder
 * whose report id matches the view model's selection, or else factCaptureNormal. It then loads
 * that holder's product scopes and applies the search, then the filters, then grouping and
 * ordering. The chosen holder is changed in place, so anything else holding that reference sees
 * the new cpsWithDetails, allowEmptyDetails and hasFilters.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.CaptureProductScope.CaptureProductScopeWithDetails
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.enums.ProductOption
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal class CaptureViewModelFilterOrSearchInListClosure(
    private val mainListIsOffFER: Boolean,
    private val searchQuery: String?,
    private val multimetricList: ArrayList<FactCaptureHolder>?,
    private val response: MutableLiveData<Resource<ArrayList<FactCaptureHolder>>>,
    private val isMultimetric: Boolean,
    private val factCaptureNormal: FactCaptureHolder?,
    private val captureViewModel: CaptureViewModel,
    private val filters: ArrayList<FilterCapture>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (mainListIsOffFER) {
            if (searchQuery != null && searchQuery.length >= 0) {
                // Any non-null query filters here, and an empty query keeps every element because
                // contains("") is true; multimetricList must be non-null on this path.
                val filteredHolders =
                    multimetricList!!.filter { captureElement -> captureElement.captureElementWithData.captureElement.elementDsc.lowercase(Locale.getDefault()).contains(searchQuery.lowercase(Locale.getDefault())) }
                response.postValue(Resource.success(filteredHolders.toCollection(ArrayList())))
            }
        } else {
            //for filter, ONE scene at the time for Multimetric
            val selectedFactCaptureHolder =
                if (isMultimetric) (multimetricList!!.filter { listItem -> listItem.factElementReport.fElementReportId == captureViewModel.factElementReportIdSelectedForMultimetric }).firstOrNull() else factCaptureNormal!!

            // Set only by a Z_A filter and passed to groupDetailsAndOrder; it never removes
            // entries.
            var isOrderingZA = false
            // If no multimetric holder matches the selected report id, nothing is posted and
            // observers keep their previous value.
            if (selectedFactCaptureHolder != null) {
                // Called on the holder before the search and the filters read its cpsWithDetails.
                captureViewModel.factElementReportRepository.loadCaptureProductsScopeOnDetails(
                    selectedFactCaptureHolder,
                    null
                )

                //search
                if (searchQuery != null && searchQuery.isNotEmpty()) {
                    // Snapshot taken before cpsWithDetails is replaced, so filtering reads a
                    // stable copy.
                    val list = selectedFactCaptureHolder.cpsWithDetails.toList()
                    selectedFactCaptureHolder.allowEmptyDetails = true
                    // Only scopes with at least one detail survive, matched on the first detail's
                    // title or subtitle, ignoring case; a null part counts as no match through ==
                    // true, e.g. query "COLA" matches title "Coca-Cola".
                    selectedFactCaptureHolder.cpsWithDetails = list.filter { it.list.isNotEmpty() }
                        .filter {
                            it.list[0].titleAnSubtitleFromProductScope.first?.lowercase(Locale.getDefault())
                                ?.contains(searchQuery.lowercase(Locale.getDefault())) == true
                                    ||
                                    it.list[0].titleAnSubtitleFromProductScope.second?.lowercase(Locale.getDefault())
                                        ?.contains(searchQuery.lowercase(Locale.getDefault())) == true
                        }.toCollection(ArrayList())
                    //an empty product scope selector is appended to non-empty product results
                    if (selectedFactCaptureHolder.cpsWithDetails.isNotEmpty()) {
                        val productOptionId =
                            selectedFactCaptureHolder.captureElementWithData.captureElement.productOptionId
                        // Only the PRODUCT option gets the extra entry, marked by productElementId
                        // -1 and an empty detail list; if filters are also active, their list.size
                        // > 0 checks drop it again.
                        if (ProductOption.valueOfEnum(productOptionId) == ProductOption.PRODUCT) {
                            val addCps = CaptureProductScope()
                            addCps.productElementId = -1
                            addCps.productOptionId = productOptionId
                            selectedFactCaptureHolder.cpsWithDetails.add(
                                CaptureProductScopeWithDetails(
                                    addCps,
                                    ArrayList()
                                )
                            )
                        }
                    }
                }

                //filters
                if (filters.isNotEmpty()) {
                    selectedFactCaptureHolder.allowEmptyDetails = true
                    var listCpsWithDetails = selectedFactCaptureHolder.cpsWithDetails.toList()
                    // Filters are chained, so they combine as AND: selecting both CAPTURED and
                    // NOT_CAPTURED leaves an empty list.
                    filters.forEach { filterCapture ->
                        if (filterCapture == FilterCapture.CAPTURED) {
                            listCpsWithDetails =
                                listCpsWithDetails.filter { it.list.size > 0 && it.list[0].hasAnswer == 1 }
                        }
                        if (filterCapture == FilterCapture.NOT_CAPTURED) {
                            listCpsWithDetails =
                                listCpsWithDetails.filter { it.list.size > 0 && it.list[0].hasAnswer != 1 }
                        }
                        if (filterCapture == FilterCapture.OWN) {
                            listCpsWithDetails =
                                listCpsWithDetails.filter { it.list.size > 0 && it.list[0].isOwn() }
                        }
                        if (filterCapture == FilterCapture.COMPETITORS) {
                            listCpsWithDetails =
                                listCpsWithDetails.filter { it.list.size > 0 && it.list[0].isOwn() == false }
                        }
                        if (filterCapture == FilterCapture.Z_A) {
                            isOrderingZA = true
                        }
                        // The brand filter applies only to PRODUCT elements and collects checked
                        // brand ids across all manufacturers.
                        if (filterCapture == FilterCapture.MANUFACTURER_AND_BRANDS && selectedFactCaptureHolder.captureElementWithData.captureElement.productOptionId == ProductOption.PRODUCT.index) {
                            val listBrandsId = ArrayList<Int>()
                            filterCapture.listFilterManufacturerAndBrands.forEach { manufacturerAndBrands ->
                                manufacturerAndBrands.brands.forEach { brand ->
                                    if (brand.isCheckedBrand) {
                                        listBrandsId.add(brand.brandId)
                                    }
                                }
                            }
                            // With no brand checked, the list is left as it was rather than
                            // emptied.
                            if (listBrandsId.size > 0) {
                                listCpsWithDetails =
                                    listCpsWithDetails.filter { it.list.size > 0 && listBrandsId.contains((it.list[0].captureProductScope as DProduct).brandId) }
                            }
                        }
                    }
                    selectedFactCaptureHolder.cpsWithDetails = listCpsWithDetails.toCollection(ArrayList())
                }
                // Reflects only the filters list, so a search without filters leaves this false.
                selectedFactCaptureHolder.hasFilters = filters.isNotEmpty()
                selectedFactCaptureHolder.groupDetailsAndOrder(isOrderingZA)
                // The single edited holder is posted wrapped in a one-element list.
                response.postValue(Resource.success(arrayListOf(selectedFactCaptureHolder)))
            }
        }
    }
}
