/*
 * Alert handler whose positive button closes the search fragment, then tells its add listener that
 * a MODULE item was added; negative does nothing.
 */
package com.rennetec.iii.ui.search

import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.SearchType
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class SearchDialogFragmentSetupObserversClosure4x1 internal constructor(
    private val fragment: SearchDialogFragment,
    private val pairResponse: Pair<SearchDialogFragment.Actions, Any?>
) : SimpleAlertHandler {

    override fun onClickPositive() {
        fragment.closeFragment()
        // The pair's second value must be a non-null FVisit.VisitRoute, or the cast throws.
        fragment.listenerAddSearchDialog.onAdded(
            SearchType.MODULE,
            pairResponse.second as FVisit.VisitRoute
        )
    }

    override fun onClickNegative() {}
}
