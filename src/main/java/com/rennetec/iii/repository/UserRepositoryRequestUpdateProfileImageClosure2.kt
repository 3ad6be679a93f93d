package com.rennetec.iii.repository

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.enums.LoadingType

internal class UserRepositoryRequestUpdateProfileImageClosure2(
    private val fileTypeDsc: LoadingType,
    private val cognitoPathToUpload: String?,
    private val imageData: MutableLiveData<String>
) : (String, String?) -> Unit {
    override fun invoke(bucket: String, profileNameFile: String?) {
        // Only the default loading type uses the uploaded file name; others use the Cognito path
        val keyTargetService = when (fileTypeDsc) {
            LoadingType.DEFAULT -> profileNameFile
            else                -> cognitoPathToUpload
        }
        // With a null key nothing is posted, so observers keep their previous value.
        keyTargetService?.let { key ->
            imageData.postValue("https://s3.amazonaws.com/${bucket}/$key")
        }
    }
}
