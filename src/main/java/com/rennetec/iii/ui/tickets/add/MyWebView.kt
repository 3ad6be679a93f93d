package com.rennetec.iii.ui.tickets.add

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

//Permite eliminar las funciones relacionadas con el autofillservice y el autocomplete
//y evitar que se interponga con el usar el inputtext en el webView
class MyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WebView(context, attrs, defStyle) {
    /**
     * Focusable in touch mode, so a tap on the page can take focus and open the keyboard.
     */
    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * A plain BaseInputConnection in non-editor mode replaces the WebView's own, so autofill and
     * autocomplete are not offered.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        return BaseInputConnection(this, false)
    }

}
