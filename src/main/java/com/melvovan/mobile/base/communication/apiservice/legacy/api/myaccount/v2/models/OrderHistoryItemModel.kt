/*
 * Holds one entry of an order history as read from JSON by Jackson, where every value is nullable.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Field visibility ANY lets Jackson detect the private backing fields; the order number maps from
 * the JSON key "on", the return info from "RmaInfo", and the other values from their own names.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class OrderHistoryItemModel(
    @field:JsonProperty("on")
    val orderNumber: String?,
    val dateCreated : String?,
    val dateCreatedFormatted: String?,
    val status: String?,
    val statusType: Int?,
    val orderTotal: String?,
    val totalItems: String?,
    val orderValidationURL: String?,
    val methodTrackingList: List<MethodTrackingModel>?,
    val eligibleToCancel: Boolean?,
    val canModifyCustomsInfo: Boolean?,
    val modifyCustomsInfoUrl: String?,
    @field:JsonProperty("RmaInfo")
    val rmaInfo: List<RMAInfoModel>?
)
