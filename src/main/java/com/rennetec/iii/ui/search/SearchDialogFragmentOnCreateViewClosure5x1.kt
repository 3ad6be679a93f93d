/*
 * Alert handler for the search fragment: positive flags it canceled, cancels the view model's
 * search job, then closes it; negative does nothing.
 */
package com.rennetec.iii.ui.search

import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class SearchDialogFragmentOnCreateViewClosure5x1 internal constructor(
    private val fragment: SearchDialogFragment
) : SimpleAlertHandler {

    override fun onClickPositive() {
        fragment.isCanceled = true
        fragment.ownViewModel.cancelSearchJob()
        fragment.closeFragment()
    }

    override fun onClickNegative() {}

}
