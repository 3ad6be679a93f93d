package com.rennetec.iii.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.ProjectRepository
import com.rennetec.iii.repository.RoleRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GalleryViewModel(
    private val parameterRepository: ParameterRepository,
    private val roleRepository: RoleRepository,
    private val projectRepository: ProjectRepository
): ViewModel(){

    /**
     * Returns an empty LiveData at once; the value arrives later from an IO coroutine.
     */
    fun getMaxSizePictureParameter(): MutableLiveData<Int>{
        val mutableLiveData = MutableLiveData<Int>()
        // GlobalScope is not cancelled when this ViewModel is cleared, so the work can outlive it.
        GlobalScope.launch (Dispatchers.IO) {
            // If no role is selected or its project is unknown, the coroutine returns early
            // and nothing is posted.
            val roleSelected = roleRepository.getRoleSelected() ?: return@launch
            val projectSelected = projectRepository.getProjectById(roleSelected.projectId) ?: return@launch
            // The project's own id is the scope of the parameter lookup (scope type 1, project).
            val countryId = projectSelected.id
             mutableLiveData.postValue(
                 parameterRepository.getParameter(
                    preferenceEnum = PreferenceEnum.maximumWeightPhoto,
                    scopeId = countryId,
                     scopeTypeId = 1)
                    .value.toInt())
        }
        return mutableLiveData
    }

}
