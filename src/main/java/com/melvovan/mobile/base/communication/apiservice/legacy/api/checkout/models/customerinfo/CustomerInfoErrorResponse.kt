/*
 * Jackson-mapped holder for a response body whose emailAddress, fullName and currentPassword keys
 * each carry a list of strings.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A key missing from the JSON leaves its property null, not an empty list.
 */
data class CustomerInfoErrorResponse(
    @JsonProperty("emailAddress")
    val emailAddress: List<String>? = null,

    @JsonProperty("fullName")
    val fullName: List<String>? = null,

    @JsonProperty("currentPassword")
    val currentPassword: List<String>? = null
)
