/*
 * Decides whether a profile has a given feature and posts the yes/no answer. In supervision mode
 * the role is the repository's selected role, and the role passed in is ignored.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Role
import kotlinx.coroutines.CoroutineScope

// Classe para processar a lógica de negócio da função hasFeature()
internal class VisitDetailViewModelHasFeatureClosure(
    private val isSupervision: Boolean,
    private val viewModel: VisitDetailViewModel,
    private val role: Role?,
    private val featureId: Int,
    private val response: MutableLiveData<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        @Suppress("NAME_SHADOWING") val role = if(isSupervision){
            viewModel.roleRepository.getRoleSelected()
        }else{
            role
        }

        // A null role skips the lookup and posts false; otherwise the feature is searched by the
        // role's profileId.
        val feature = role?.let { viewModel.featureRepository.getFeature(featureId, it.profileId) }
        response.postValue(feature != null)
    }
}
