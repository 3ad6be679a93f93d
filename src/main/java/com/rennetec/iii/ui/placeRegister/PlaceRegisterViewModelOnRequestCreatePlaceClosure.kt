/*
 * Runs as a suspend lambda that asks the place repository to create a place named newPlace with
 * formatId and posts the Resource-wrapped PlaceRegisterModel to data.
 */
package com.rennetec.iii.ui.placeRegister

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import kotlinx.coroutines.CoroutineScope

internal class PlaceRegisterViewModelOnRequestCreatePlaceClosure(
    private val data: MutableLiveData<Resource<PlaceRegisterModel>>,
    private val viewModel: PlaceRegisterViewModel,
    private val formatId: Int,
    private val newPlace: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // currentPlace, the role id and the project id are read when the lambda runs. The view
        // model must have set them before the lambda starts.
        data.postValue(
            viewModel.placeRepository.createPlace(
                viewModel.currentPlace,
                viewModel.currentRole.id,
                viewModel.currentRole.projectId,
                formatId,
                newPlace
            )
        )
    }
}
