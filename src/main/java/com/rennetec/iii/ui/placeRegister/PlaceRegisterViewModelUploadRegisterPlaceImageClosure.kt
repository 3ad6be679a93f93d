/*
 * Runs as a suspend lambda that uploads the image at imagePath under the current role's
 * distribution and sub-distribution and posts the Resource-wrapped string reply to result.
 */
package com.rennetec.iii.ui.placeRegister

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import kotlinx.coroutines.CoroutineScope

internal class PlaceRegisterViewModelUploadRegisterPlaceImageClosure(
    private val result: MutableLiveData<Resource<String>>,
    private val viewModel: PlaceRegisterViewModel,
    private val imagePath: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result.postValue(
            viewModel.placeRepository.uploadRegisterPlaceImage(
                viewModel.currentRole.distId.toString(),
                viewModel.currentRole.subDistId.toString(),
                imagePath
            )
        )
    }
}
