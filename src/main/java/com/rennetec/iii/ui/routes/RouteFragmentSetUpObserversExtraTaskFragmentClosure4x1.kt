/*
 * When the extra task dialog is accepted, adds the entered description as an extra task for the
 * fragment's selected date.
 */
package com.rennetec.iii.ui.routes

class RouteFragmentSetUpObserversExtraTaskFragmentClosure4x1(
    private val fragment: RouteFragment
) : ExtraTaskFragment.ExtraTaskListener {
    override fun onClickAccept(extraTaskDesc: String) {
        fragment.viewModel.addExtraTask(
            fragment.selectedDate,
            extraTaskDesc,
            fragment.requireActivity()
        )
    }
}
