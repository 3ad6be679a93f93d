/*
 * Runs as a suspend lambda that fetches the formats for formatId, scoped to the view model's
 * current role and sub-distribution, and posts them to result.
 */
package com.rennetec.iii.ui.placeRegister

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Format
import kotlinx.coroutines.CoroutineScope

internal class PlaceRegisterViewModelGetFormatListClosure(
    private val result: MutableLiveData<List<Format>>,
    private val viewModel: PlaceRegisterViewModel,
    private val formatId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The role is read when the lambda runs, not when it is built. postValue can be called
        // from any thread, and observers receive the value on the main thread.
        result.postValue(
            viewModel.formatRepository.getFormats(
                formatId,
                viewModel.currentRole.id,
                viewModel.currentRole.subDistId
            )
        )
    }
}
