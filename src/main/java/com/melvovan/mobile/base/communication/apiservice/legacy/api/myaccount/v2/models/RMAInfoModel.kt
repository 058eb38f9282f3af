/*
 * Maps one RMA record from capitalized JSON keys into nullable date, number and status strings and
 * a nullable list of shipping labels.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Lets Jackson use the private backing fields directly.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class RMAInfoModel(
        @field:JsonProperty("DateCreated") val dateCreated: String?,
        @field:JsonProperty("RmaNumber") val rmaNumber: String?,
        @field:JsonProperty("Status") val status: String?,
        @field:JsonProperty("Labels") val labels: List<RmaShippingLabelModel>?
)
