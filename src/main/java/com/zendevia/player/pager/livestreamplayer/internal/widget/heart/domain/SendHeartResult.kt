/*
 * Outcome of one heart send, where a failure carries an optional cause text.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain

sealed interface SendHeartResult {

    object Success : SendHeartResult

    data class Failed(val cause: String?) : SendHeartResult
}
