/*
 * Holds one order from an order history listing as read from JSON: number, dates, status, total,
 * customs and modify flags, tracking, returns and products.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.mobile.core.models.legacy.ProductJsonModel

/**
 * The JSON keys "on", "RmaInfo" and "prodList" map to the renamed properties; only productList is
 * declared non-nullable.
 */
@Suppress("unused")
data class OrderHistoryListingItemModel(
        @field:JsonProperty("on")
        val orderNumber: String?,
        val dateCreated: String?,
        val dateCreatedFormatted: String?,
        val status: String?,
        val statusType: Int?,
        val orderTotal: String?,
        val canModifyCustomsInfo: Boolean?,
        val modifyCustomsInfoUrl: String?,
        val methodTrackingList: List<MethodTrackingModel>?,
        @field:JsonProperty("RmaInfo")
        val rmaInfo: List<RMAInfoModel>?,
        @field:JsonProperty("prodList")
        val productList: List<ProductJsonModel>,
        val canModifyOrder: Boolean?
)
