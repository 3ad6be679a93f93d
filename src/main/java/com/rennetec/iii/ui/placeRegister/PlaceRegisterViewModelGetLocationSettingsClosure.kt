/*
 * Runs as a suspend lambda that loads the camera and location settings for the current role's
 * project and profile and posts the Resource-wrapped pair to result.
 */
package com.rennetec.iii.ui.placeRegister

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.libraries.camera.CameraSettings
import com.rennetec.libraries.location.LocationSettings
import kotlinx.coroutines.CoroutineScope

internal class PlaceRegisterViewModelGetLocationSettingsClosure(
    private val result: MutableLiveData<Resource<Pair<CameraSettings, LocationSettings>>>,
    private val viewModel: PlaceRegisterViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both ids are read from currentRole at run time. If the role changes between building and
        // running this lambda, the settings are fetched for the new role.
        result.postValue(
            viewModel.placeRepository.getSettingsLibrary(
                viewModel.currentRole.projectId,
                viewModel.currentRole.profileId
            )
        )
    }
}
