/*
 * Exposes vision-result, product and scene lookups to the UI, each as a fresh LiveData that the
 * caller must observe. Every public method creates its own LiveData and starts a coroutine on the
 * IO dispatcher tied to the ViewModel's lifetime. That coroutine posts one value once the
 * repository work finishes, using postValue because it runs off the main thread. Product details
 * come from the product repository by project and UPC-A code, and are joined onto vision results
 * either as wrapped pairs or into a map the caller owns.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.VisionResultWithProduct
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.repository.DProductRepository
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.repository.VisionRepository
import com.fenvolin.visionlibrary.model.VisionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VisionResultsViewModel(
    private val visionRepository: VisionRepository,
    private val dProductRepository: DProductRepository,
    private val imageRecognitionRepository: ImageRecognitionRepository,
) : ViewModel() {

    /**
     * Posts the success flag handed to the repository's callback; the callback's second argument
     * is ignored, so observers only learn whether the fetch succeeded.
     */
    fun getVisionResultsFromServer(offlineId: Int): MutableLiveData<Boolean> {
        val resultFromServer = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            visionRepository.getResultsFromServer(
                offlineId,
                { isSuccess, _ -> resultFromServer.postValue(isSuccess) })
        }

        return resultFromServer
    }

    fun getResultsGroup(projectId: Int, officialVisionVisitId: Int, idx: Int, idy: Int): MutableLiveData<ArrayList<VisionResultWithProduct>> {
        val visionFeatures = MutableLiveData<ArrayList<VisionResultWithProduct>>()

        viewModelScope.launch(Dispatchers.IO) {
            val newVisionResults = arrayListOf<VisionResultWithProduct>()

            // Wrapped results keep the repository's order, and when the group is empty an empty
            // list is still posted.
            val results = visionRepository.getResultsGroup(officialVisionVisitId, idx, idy)
            results.forEach {
                // One product lookup runs per result, so a UPC-A code that appears twice is looked
                // up twice.
                val dProduct = dProductRepository.getDProductByUpca(projectId, it.upca)
                newVisionResults.add(VisionResultWithProduct(it, dProduct))
            }

            visionFeatures.postValue(newVisionResults)
        }

        return visionFeatures
    }

    fun getLocalResults(
        officialVisionVisitId: Int,
        idx: Int,
        idy: Int,
    ): MutableLiveData<ArrayList<VisionResult>> {
        val visionFeatures = MutableLiveData<ArrayList<VisionResult>>()

        viewModelScope.launch(Dispatchers.IO) {
            val results = visionRepository.getLocalResults(officialVisionVisitId, idx, idy)

            visionFeatures.postValue(results)
        }

        return visionFeatures
    }

    fun getLocalResultsByUPCA(
        officialVisionVisitId: Int,
        upca: String,
        idx: Int,
    ): MutableLiveData<ArrayList<VisionResult>> {
        val visionResults = MutableLiveData<ArrayList<VisionResult>>()

        viewModelScope.launch(Dispatchers.IO) {
            val results = visionRepository.getLocalResultsByUPCA(officialVisionVisitId, upca, idx)

            visionResults.postValue(results)
        }

        return visionResults
    }

    fun getImageRecognitionSceneWithSections(uuid: String): MutableLiveData<ImageRecognitionScene.ImageRecognitionSceneWithSections> {
        val scene = MutableLiveData<ImageRecognitionScene.ImageRecognitionSceneWithSections>()

        viewModelScope.launch(Dispatchers.IO) {
            val sceneWithSection = imageRecognitionRepository.getImageRecognitionSceneWithSections(uuid)
            scene.postValue(sceneWithSection)
        }

        return scene
    }

    /**
     * Asks the product repository to obtain the given UPC-A codes for the project; only when that
     * call returns true does it refresh the caller's map for every listed result, and it posts
     * that same flag either way.
     */
    fun getNameOfProductsAndUpdateList(productsUpca: String, projectId: Int, visionResults: ArrayList<VisionResultWithProduct>, mapProductsUpca: HashMap<String, DProduct>): MutableLiveData<Boolean> {
        val resultFromServer = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            val needToUpdateAdapter = dProductRepository.obtainByUpca(productsUpca, projectId.toString())

            if (needToUpdateAdapter) {
                for (result in visionResults) {
                    val products = dProductRepository.getDProductByUpca(projectId, result.visionResult.upca)
                    // Writes into the caller-supplied map in place; results sharing a UPC-A code
                    // hit the same key, so the last lookup wins.
                    mapProductsUpca[result.visionResult.upca] = products
                }
            }

            resultFromServer.postValue(needToUpdateAdapter)
        }

        return resultFromServer
    }
}
