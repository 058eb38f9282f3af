/*
 * Viewer count events of two kinds, update and reset, both exposing the count through one shared
 * property.
 */
package com.zendevia.channelconn.viewercount

sealed interface LivestreamViewerCountEvent {
    data class Update(override val viewerCount: Int) : LivestreamViewerCountEvent
    data class Reset(override val viewerCount: Int) : LivestreamViewerCountEvent

    val viewerCount: Int
}
