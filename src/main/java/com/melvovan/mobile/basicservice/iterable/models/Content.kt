/*
 * Wraps a message payload, defaulting to an empty Payload() when none is given.
 */
package com.melvovan.mobile.basicservice.iterable.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Content(
    @JsonProperty("payload")
    val payload: Payload = Payload()
)
