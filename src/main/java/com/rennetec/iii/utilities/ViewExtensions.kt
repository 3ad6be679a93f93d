package com.rennetec.iii.utilities

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.rennetec.iii.R
import com.rennetec.iii.ui.utils.CircleTransform

fun View.show(){
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.hideKeyBoard() {
    // The cast throws if context is null, since null cannot be cast to a non-null type.
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.requestKeyBoard(){
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.isVisible() : Boolean {
    return visibility == View.VISIBLE
}

fun View.isNotVisible() : Boolean {
    // Only GONE counts here, so an INVISIBLE view is neither visible nor "not visible" by these
    // two checks.
    return visibility == View.GONE
}

fun View.shouldShow(shouldShow: Boolean){
    if (shouldShow) show()
    else hide()
}

/**
 * An empty url loads the logo without circle cropping and returns false; any other url is cropped
 * round and returns true.
 */
fun ImageView.loadProjectImage(url: String): Boolean {
    return if (url != "") {
        Picasso.get()
            .load(url)
            .transform(CircleTransform())
            .into(this)
        true
    } else {
        Picasso.get()
            .load(R.drawable.ic_logo)
            .into(this)
        false
    }
}
