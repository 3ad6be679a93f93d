/*
 * Forwards an upload error message as the new value of the image LiveData.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.MutableLiveData

internal class UserRepositoryRequestUpdateProfileImageClosure4(
    private val imageData: MutableLiveData<String>
) : (String) -> Unit {
    override fun invoke(error: String) {
        imageData.postValue(error)
    }
}
