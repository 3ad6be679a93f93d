/*
 * Extension helpers shared across the app: file sizes in 1024-based units, keyboard hiding, list
 * and JSON helpers, snackbar styling, simulated swipe gestures, date formatting, parallel mapping,
 * camel and snake case conversion, clipboard copy, and boolean/int conversion. The helpers are
 * independent of each other, except that both directional swipes delegate to performSwipe and
 * snakeToUpperCamelCase builds on snakeToLowerCamelCase.
 */
package com.rennetec.iii.utilities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReportDetail
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray

/**
 * A missing file reports 0.0 instead of failing; each larger unit divides the previous one by
 * 1024, so 2048 bytes gives sizeInKb 2.0.
 */
val File.size: Double get() = if (!exists()) 0.0 else length().toDouble()
val File.sizeInKb get() = size / 1024
val File.sizeInMb get() = sizeInKb / 1024
val File.sizeInGb get() = sizeInMb / 1024
val File.sizeInTb get() = sizeInGb / 1024

/**
 * An editor of the app's "configuration" preferences, the file OldPreferencesManager keeps; the
 * caller applies it.
 */
val Context.myPreferencesEditor: SharedPreferences.Editor
    get() = getSharedPreferences("configuration", Context.MODE_PRIVATE).edit()

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
}

fun ArrayList<String>.toJSONArray() = JSONArray().also {
    for (item in this) {
        it.put(item)
    }
}

/**
 * True only for 0 <= index < size, so an empty list rejects every index.
 */
fun List<*>.isValidIndex(index: Int) = (size > 0 && index >= 0 && index < size)

/**
 * Prefers the first detail that has a photo, falls back to the first detail of any kind, and
 * returns null only when the list is empty.
 */
fun CaptureProductScope.CaptureProductScopeWithDetails.findWithPhoto(): FactElementReportDetail? {
    var detail = list.firstOrNull { it.hasPhoto() }
    if (detail == null) detail = list.firstOrNull()
    return detail
}

fun Snackbar.config(context: Context) {
    val params = this.view.layoutParams as ViewGroup.MarginLayoutParams
    // These margins are raw pixels, so they are not scaled for screen density.
    params.setMargins(12, 12, 12, 55)
    this.view.layoutParams = params
    this.view.background = context.getDrawable(R.drawable.snackbar_rectangle)
    val textView = this.view.findViewById<TextView>(R.id.snackbar_text)
    textView.maxLines = 5
    ViewCompat.setElevation(this.view, 6f)
}

fun ViewGroup.performSwipeToLeft(target: View, distance: Float) {
    performSwipe(target, -distance, 0F)
}

fun ViewGroup.performSwipeToRight(target: View, distance: Float) {
    performSwipe(target, distance, 0F)
}

// Simulates a touch swipe starting on the target by dispatching down, move and up events to this view group.
fun ViewGroup.performSwipe(target: View, distanceX: Float, distanceY: Float) {
    val viewLocation = IntArray(2).also { getLocationInWindow(it) }
    val targetLocation = IntArray(2).also { target.getLocationInWindow(it) }
    // Start one pixel inside the target's top-left corner; startX/startY are window coordinates,
    // and x/y are the same point relative to this group.
    val startX: Float = targetLocation[0] + 1f
    val startY: Float = targetLocation[1] + 1f
    val x = targetLocation[0] - viewLocation[0] + 1f
    val y = targetLocation[1] - viewLocation[1] + 1f
    val downTime = SystemClock.uptimeMillis()
    var eventTime = SystemClock.uptimeMillis()
    val downEvent = MotionEvent.obtain(
            downTime,
            eventTime,
            MotionEvent.ACTION_DOWN,
            startX,
            startY,
            0)
    downEvent.setLocation(x, y)
    downEvent.source = InputDevice.SOURCE_TOUCHSCREEN
    dispatchTouchEvent(downEvent)
    var i = 0
    // Steps 0 to 20 each advance distance/20, so step 20 reaches the full distance; for example, a
    // distance of 200 moves 10 px per step.
    while (i in 0..20) {
        val localX = startX + i * distanceX / 20f
        val localY = startY + i * distanceY / 20f
        val moveX = x + i * distanceX / 20f
        val moveY = y + i * distanceY / 20f
        // The gesture ends early once either window coordinate drops to 10 px or less, which can
        // cut a leftward swipe short near the screen edge.
        if (localX > 10f && localY > 10f) {
            // Each move is stamped 1 ms after the previous event.
            eventTime += 1
            val moveEvent = MotionEvent.obtain(
                    downTime,
                    eventTime,
                    MotionEvent.ACTION_MOVE,
                    localX,
                    localY,
                    0)
            moveEvent.setLocation(moveX, moveY)
            moveEvent.source = InputDevice.SOURCE_TOUCHSCREEN
            dispatchTouchEvent(moveEvent)
        } else {
            break
        }
        i++
    }
    // After the loop i is 21, or the step where it stopped, so the up position is the last move
    // position, step i - 1 (the start when no move was sent).
    eventTime += 1
    val lastStep = maxOf(i - 1, 0)
    val upEvent = MotionEvent.obtain(
            downTime,
            eventTime,
            MotionEvent.ACTION_UP,
            startX + lastStep * distanceX / 20f,
            startY + lastStep * distanceY / 20f,
            0)
    upEvent.setLocation(x + lastStep * distanceX / 20f, y + lastStep * distanceY / 20f)
    upEvent.source = InputDevice.SOURCE_TOUCHSCREEN
    dispatchTouchEvent(upEvent)
}

/**
 * Gives a four-digit year, then month, then day, with no separators, formatted in the default
 * locale.
 */
fun Date.toFormatString() = SimpleDateFormat("yyyyMMdd").format(this)

// Maps all elements concurrently and waits for every result.
suspend fun <A, B> Iterable<A>.pmap(f: suspend (A) -> B): List<B> = coroutineScope {
    // coroutineScope waits for every child, and results keep the input order; if any call throws,
    // the remaining calls are cancelled and the exception propagates.
    map { async { f(it) } }.awaitAll()
}

/**
 * Matches an uppercase letter only when a letter precedes it, so "fooBar" becomes "foo_bar", while
 * "a1B" gains no underscore.
 */
val camelRegex = "(?<=[a-zA-Z])[A-Z]".toRegex()
val snakeRegex = "_[a-zA-Z]".toRegex()

fun String.camelToSnakeCase(): String {
    return camelRegex.replace(this) {
        "_${it.value}"
    }.lowercase(Locale.getDefault())
}

fun String.snakeToLowerCamelCase(): String {
    // "foo_bar" becomes "fooBar"; an underscore that is not followed by a letter is kept.
    return snakeRegex.replace(this) {
        it.value.replace("_", "").uppercase(Locale.getDefault())
    }
}

fun String.snakeToUpperCamelCase(): String {
    // "foo_bar" becomes "FooBar".
    return this.snakeToLowerCamelCase().capitalize()
}

fun Context.copyToClipboard(text: CharSequence) {
    // Does nothing when the clipboard service is unavailable; the clip gets an empty label.
    ContextCompat.getSystemService(this, ClipboardManager::class.java)?.apply {
        setPrimaryClip(ClipData.newPlainText("", text))
    }
}

fun Boolean.booleanToInt() = if (this) 1 else 0

/**
 * Only 1 maps to true; every other value, such as 2 or -1, gives false.
 */
fun Int.intToBoolean() = (this == 1)
