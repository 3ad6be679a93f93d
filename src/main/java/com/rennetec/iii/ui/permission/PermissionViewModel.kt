package com.rennetec.iii.ui.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Page of the permission flow shared by the activity and its pages or dialogs;
 * PermissionsActivity.FINISH ends the flow.
 */
class PermissionViewModel : ViewModel() {

    val mutableLiveDataPage = MutableLiveData<Int>()

    fun setPage(page: Int) {
        // value must be set on the main thread; an equal page is still delivered again.
        mutableLiveDataPage.value = page
    }
}
