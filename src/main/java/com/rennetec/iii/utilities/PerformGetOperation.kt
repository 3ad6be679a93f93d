/*
 * Builds LiveData that first emits loading, then mirrors the database query as success values,
 * then runs the network call. On success the result is saved, and the query re-emits the stored
 * data; on error the message is emitted and the database source is attached again.
 */
package com.rennetec.iii.utilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.rennetec.iii.communication.Resource
import kotlinx.coroutines.Dispatchers

fun <T, A> performGetOperation(
    databaseQuery: () -> LiveData<T>,
    networkCall: suspend () -> Resource<A>,
    saveCallResult: suspend (A) -> Unit,
) = liveData(Dispatchers.IO) {
    emit(Resource.loading())

    val source: LiveData<Resource<T>> = databaseQuery.invoke().map { Resource.success(it) }
    emitSource(source)

    val responseStatus = networkCall.invoke()
    if (responseStatus.status == Resource.Status.SUCCESS) {
        saveCallResult(responseStatus.data!!)
    } else if (responseStatus.status == Resource.Status.ERROR) {
        // emit detaches any source added with emitSource, so the source is re-added to keep
        // database changes flowing.
        emit(Resource.error(responseStatus.message!!))
        emitSource(source)
    }
}
