package com.zendevia.datatracking.internal.request

/**
 * A call to an API endpoint path (for example "/api/videos/{id}/views").
 */
internal data class EndpointRequest(val endpoint: String) : TrackingRequest
