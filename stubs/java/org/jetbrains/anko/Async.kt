// Stand-in for Anko's async helpers (anko-commons 0.10.8, not served by the registry): doAsync
// runs a task on a background pool, uiThread and runOnUiThread hand work to the main thread.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val backgroundPool: ExecutorService =
    Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors()) { runnable ->
        Thread(runnable, "anko-async").apply { isDaemon = true }
    }

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private fun onMainThread(): Boolean = Looper.getMainLooper() === Looper.myLooper()

/** Runs [task] off the calling thread; a throwable goes to [exceptionHandler], else it is printed. */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val asyncContext = AnkoAsyncContext(WeakReference(this))
    return backgroundPool.submit(Callable {
        try {
            asyncContext.task()
        } catch (error: Throwable) {
            if (exceptionHandler != null) exceptionHandler(error) else error.printStackTrace()
        }
    })
}

/** Runs [f] on the main thread with the receiver, unless that receiver is gone; says whether it ran. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (onMainThread()) f(receiver) else mainHandler.post { f(receiver) }
    return true
}

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (onMainThread()) f() else mainHandler.post { f() }
}
