/*
 * Holds one name, type and value, each mapped to its same-named JSON field.
 */
package com.melvovan.mobile.basicservice.iterable.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ConditionalInfo(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("value")
    val value: String
)
