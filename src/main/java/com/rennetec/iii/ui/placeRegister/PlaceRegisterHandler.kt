/*
 * Three callbacks: one takes a place id, two react to clicks.
 */
package com.rennetec.iii.ui.placeRegister

interface PlaceRegisterHandler {
    fun successfulSimilarRegister(placeId: Int)

    fun onClickTakeImage()

    fun onClickScannerCode()
}
