/*
 * Lets callers register a LivestreamStateListener for livestream state events.
 */
package com.zendevia.livestream

interface LivestreamStateObservable {
    fun addLivestreamStateListener(stateListener: LivestreamStateListener)
}
