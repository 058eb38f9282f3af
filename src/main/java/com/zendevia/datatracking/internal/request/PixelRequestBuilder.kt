package com.zendevia.datatracking.internal.request

import com.zendevia.datatracking.TrackingEvent

/**
 * Collects the custom parameters of one pixel request in the order they are added; a key added
 * again replaces the earlier value.
 */
internal class PixelRequestBuilder(
    private val trackingEvent: TrackingEvent,
    private val eventName: String,
) {
    val parameters: MutableMap<String, Any?> = linkedMapOf()

    fun addParam(key: String, value: Any?) {
        parameters[key] = value
    }

    fun addParams(params: Map<String, Any?>) {
        parameters.putAll(params)
    }

    fun build(): PixelRequest =
        PixelRequest(
            eventName = eventName,
            playable = trackingEvent.playable,
            playId = trackingEvent.playId,
            parameters = parameters.toMap(),
        )
}
