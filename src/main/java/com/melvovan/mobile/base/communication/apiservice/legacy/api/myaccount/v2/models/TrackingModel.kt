/*
 * Carries a tracking link and a tracking number; the number uses the JSON key trackNb.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TrackingModel(
    val trackUrl: String?,
    @field: JsonProperty(value = "trackNb")
    val trackingNumber: String?
)
