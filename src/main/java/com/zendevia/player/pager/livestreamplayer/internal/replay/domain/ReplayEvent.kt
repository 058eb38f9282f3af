/*
 * NewEvent carries one item; ResetEvent carries the full list of earlier items.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain

internal sealed interface ReplayEvent<out T> {
    data class NewEvent<T>(val data: T) : ReplayEvent<T>
    data class ResetEvent<T>(val previousData: List<T>) : ReplayEvent<T>
}
