package com.zendevia.error

/**
 * An interface to mark objects that can be observed with listeners by [FwErrorListener].
 */
interface FwErrorObservable {
    /**
     * Pair each added listener with removeListener using the same instance.
     */
    fun addListener(listener: FwErrorListener)

    fun removeListener(listener: FwErrorListener)
}
