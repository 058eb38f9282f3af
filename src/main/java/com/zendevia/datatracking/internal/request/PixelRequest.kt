package com.zendevia.datatracking.internal.request

import com.zendevia.player.common.Playable

/**
 * A pixel event named [eventName] with its custom parameters, for the event's playable and play id.
 */
internal data class PixelRequest(
    val eventName: String,
    val playable: Playable?,
    val playId: String?,
    val parameters: Map<String, Any?>,
) : TrackingRequest
