/*
 * Merges one order and the order group it belongs to into a single record where every field is
 * nullable. The from factory takes the order number and order date from the group. It takes
 * delivery, status, tracking and country data from the order. From the order's line items it
 * derives product ids and image URLs.
 */
package com.melvovan.mobile.postpay.myaccount.model

import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import java.util.Date

/**
 * Each deprecated Date has a formatted string beside it. For each line item, pids and imageUrls
 * hold one entry at the same index as in rawItems.
 */
data class RecentOrderItemModel(
    var orderNumber: String? = null,
    @Deprecated("deprecated")
    var orderDate: Date? = null,
    val formattedOrderDate: String? = null,
    @Deprecated("deprecated")
    var estimatedDeliveryFromDate: Date? = null,
    @Deprecated("deprecated")
    var estimatedDeliveryToDate: Date? = null,
    @Deprecated("deprecated")
    var actualDeliveryDate: Date? = null,
    val formattedDeliveryDate: String? = null,
    val formattedDeliveryDateRange: String? = null,
    var orderStatus: Int? = null,
    var orderStatusDisplay: String? = null,
    var trackingUrl: String? = null,
    var trackingNumber: String? = null,
    var countryCode: String? = null,
    var imageUrls: List<String?>? = null,
    var rawItems: List<Any>? = null,
    var pids: List<String?>? = null,
) {

    companion object {
        /**
         * With JvmStatic, Java callers can write RecentOrderItemModel.from(group, order) without
         * going through Companion.
         */
        @JvmStatic
        fun from(orderGroup: OrderGroup, order: Order): RecentOrderItemModel {
            return RecentOrderItemModel(
                orderNumber = orderGroup.orderNumber,
                orderDate = orderGroup.orderDate,
                formattedOrderDate = orderGroup.formattedOrderDate,
                estimatedDeliveryFromDate = order.estimatedDeliveryFromDateUtc,
                estimatedDeliveryToDate = order.estimatedDeliveryToDateUtc,
                formattedDeliveryDateRange = order.formattedDeliveryDateRange,
                actualDeliveryDate = order.actualDeliveryDateUtc,
                formattedDeliveryDate = order.formattedDeliveryDate,
                orderStatus = order.orderStatus,
                orderStatusDisplay = order.orderStatusDisplay,
                trackingUrl = order.trackingUrl,
                trackingNumber = order.trackingNumber,
                countryCode = order.countryCode,
                rawItems = order.lineItems,
                pids = order.lineItems?.map { it.productId },
                imageUrls = order.lineItems?.map {
                    // The {SIZE} placeholder becomes the medium size code. A line item with no URL
                    // gives a null entry, so the list keeps its length. If lineItems is null, then
                    // rawItems, pids and imageUrls are all null.
                    it.productImageUrl?.replace(
                        "{SIZE}", ImageUtil.ImageSize.M.code
                    )
                }
            )
        }
    }

}
