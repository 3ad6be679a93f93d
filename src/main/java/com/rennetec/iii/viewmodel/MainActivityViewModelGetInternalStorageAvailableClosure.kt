/*
 * Measures the free space on the external storage directory and posts it, in whole megabytes, to
 * the supplied LiveData.
 */
package com.rennetec.iii.viewmodel

import android.os.Environment
import android.os.StatFs
import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class MainActivityViewModelGetInternalStorageAvailableClosure(private val liveDataSpace: MutableLiveData<Long>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val availableStorage = StatFs(Environment.getExternalStorageDirectory().path)
        // Available space converted from bytes to megabytes
        val bytesAvailable = (availableStorage.blockSizeLong * availableStorage.availableBlocksLong) / 1048576
        Log.e("STORAGE","space in  MB : $bytesAvailable")
        // postValue can be called off the main thread, and observers get only the latest posted
        // value.
        liveDataSpace.postValue(bytesAvailable)
    }
}
