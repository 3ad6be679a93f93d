/*
 * ViewModel that receives an S3Repository through its constructor and keeps it private.
 */
package com.rennetec.iii.service

import androidx.lifecycle.ViewModel
import com.rennetec.iii.repository.S3Repository

class FirebaseTokenViewModel(
    private val s3Repository: S3Repository) : ViewModel() {

    fun sendFirebaseToken() {}
}
