/*
 * Jackson-mapped payload of string fields plus an optional ConditionalInfo. Every string defaults
 * to empty, and isValid reports whether the required ones are filled.
 */
package com.melvovan.mobile.basicservice.iterable.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Payload (
    @JsonProperty("type") val type: String = "",
    @JsonProperty("title") val title: String = "",
    @JsonProperty("detail") val detail: String = "",
    @JsonProperty("actionText") val actionText: String = "",
    @JsonProperty("route") val route: String = "",
    @JsonProperty("colorScheme") val colorScheme: String = "",
    @JsonProperty("location") val location: String = "",
    @JsonProperty("conditionalInfo") val conditionalInfo: ConditionalInfo? = null
){
    fun isValid(): Boolean {
        // Six strings must be non-empty; colorScheme and conditionalInfo are unchecked, so a
        // payload with an empty colorScheme still passes.
        return title.isNotEmpty() && detail.isNotEmpty() && actionText.isNotEmpty()
                && route.isNotEmpty() && location.isNotEmpty() && type.isNotEmpty()
    }
}
