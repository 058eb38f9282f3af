package com.zendevia.error

/**
 * An interface for listeners and callbacks in the Firework SDK to receive information about
 * various errors. Implement FwErrorListener and attach the instance to an [FwErrorObservable]
 * to be notified when errors happen.
 */
fun interface FwErrorListener {
    /**
     * Being a fun interface, a listener can be written as a lambda taking the error.
     */
    fun onFwError(error: FwError)
}
