/*
 * Provides an answer input that turns every completed touch into a click, tells a listener when
 * delete is pressed with one character left, and records the text watchers it adds so they can all
 * be removed at once. Touch events reach performClick through onTouchEvent. Keyboard key events
 * pass through a wrapped input connection. Watchers are kept in a local list alongside the
 * superclass.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText

class AnswerField(c: Context, attr: AttributeSet?=null): EditText(c,attr) {

    var onBackPressListener: OnBackPressListener? = null

    var callback: () -> Unit = {}
    /**
     * Filled only through the overrides below, so clearTextChangedListeners can remove exactly the
     * watchers added through this view.
     */
    private val listeners: MutableList<TextWatcher> by lazy {  ArrayList<TextWatcher>() }

    interface OnBackPressListener {
        fun onBackPressed()
    }

    /**
     * The superclass result is ignored. Down returns true so the rest of the gesture arrives, up
     * becomes a click, and any other action, such as move or cancel, returns false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        when(event?.action){
            MotionEvent.ACTION_DOWN -> {
                return true
            }
            MotionEvent.ACTION_UP -> {
                performClick()
                return true
            }
        }
        return false
    }

    override fun performClick(): Boolean {
        // callOnClick only runs when the superclass click did not already run a registered
        // OnClickListener, so it fires once per tap.
        if (!super.performClick()) callOnClick()
        return true
    }

    private inner class AnswerFieldInputConnection(target: InputConnection?, mutable: Boolean) :
            InputConnectionWrapper(target, mutable) {

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                // Notifies only when exactly one character remains: an empty or longer text does
                // not call the listener. The key event is still passed on afterwards.
                if (text.toString().length == 1) {
                    onBackPressListener?.onBackPressed()
                }
            }

            return super.sendKeyEvent(event)
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        // Returns null when the superclass gives no connection. Otherwise a fresh superclass
        // connection is wrapped so key events go through sendKeyEvent above.
        return  if (super.onCreateInputConnection(outAttrs) == null) null
        else AnswerFieldInputConnection(super.onCreateInputConnection(outAttrs), true)
    }

    fun setOnBackPressedListener(listener: OnBackPressListener) {
        onBackPressListener = listener
    }

    override fun addTextChangedListener(watcher: TextWatcher) {
        listeners.add(watcher)
        super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        listeners.remove(watcher)
        super.removeTextChangedListener(watcher)
    }

    fun clearTextChangedListeners() {
        // Calls the superclass removal directly rather than the override, then empties the list.
        // Watchers added later are tracked again.
        listeners.forEach { super.removeTextChangedListener(it) }
        listeners.clear()
    }
}
