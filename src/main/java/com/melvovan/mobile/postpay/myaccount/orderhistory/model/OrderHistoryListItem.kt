/*
 * Holds one order-history entry that Gson fills from JSON, plus an itemType that the entry exposes
 * through OrderHistoryItemInterface. Every property except itemType is nullable and defaults to
 * null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import java.util.Date

/**
 * The Orders list is read from either an "Orders" or an "orders" JSON key. The annotation targets
 * the backing field because Gson reads fields, not constructor parameters. itemType defaults to 0
 * unless a caller passes another value.
 */
data class OrderHistoryListItem(
        val on: String? = null,
        val dateCreated: String? = null,
        val dateCreatedFormatted: String? = null,
        @Deprecated("deprecated") val dateCreatedUtc : Date? = null,
        val formattedCreatedDate: String? = null,
        val status: String? = null,
        val statusType: Int? = null,
                val orderTotal: String? = null,
                val canModifyCustomsInfo: Boolean? = null,
                val canModifyCreditCard: Boolean? = null,
                val modifyCustomsInfoUrl: String? = null,
        val methodTrackingList: List<MethodTrackingModel>? = null,
        val RmaInfo: List<RMAInfoModel>? = null,
        val prodList: List<ProductJsonModel>? = null,
                val canModifyOrder: Boolean? = null,
        val estimatedDelivery: List<String>? = null,
                val callToActionInformation: CallToActionInformationModel? = null,
        @field:SerializedName(value = "Orders", alternate = ["orders"])
        val Orders: List<OrderHistoryOrderModel>? = null,
        val accountType: String? = null,
        val shippingCountryCode: String? = null,
        override val itemType: Int = 0) : OrderHistoryItemInterface
