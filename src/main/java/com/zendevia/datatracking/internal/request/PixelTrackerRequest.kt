package com.zendevia.datatracking.internal.request

/**
 * A ready tracking URL (a VAST tracker or a livestream pixel) to be hit for [eventName].
 */
internal data class PixelTrackerRequest(val url: String, val eventName: String) : TrackingRequest
