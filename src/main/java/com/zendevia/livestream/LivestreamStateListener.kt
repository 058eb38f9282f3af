/*
 * Callback receiving a livestream state together with that livestream's id.
 */
package com.zendevia.livestream

fun interface LivestreamStateListener {
    fun onLivestreamEvent(state: LivestreamState, livestreamId: String)
}
