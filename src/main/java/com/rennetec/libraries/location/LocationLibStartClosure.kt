package com.rennetec.libraries.location

/**
 * No-op callback for starting, for callers that do not need the boolean outcome.
 */
internal object LocationLibStartClosure : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // The result is ignored
    }
}
