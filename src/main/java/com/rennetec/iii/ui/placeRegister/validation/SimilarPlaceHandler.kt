/*
 * Click callbacks for cancel and continue, implemented by SimilarPlaceFragment.
 */
package com.rennetec.iii.ui.placeRegister.validation

interface SimilarPlaceHandler {
    fun onClickCancel()
    fun onClickContinue()
}
