package com.melvovan.mobile.prepay.carticl.model

/**
 * Upcoming auto-ship delivery of the shopper: the subscribed products, the next delivery date and
 * the adjusted order total. Any field may be missing from the response.
 */
data class UpComingDeliveries(
    val subscriptionList: List<Subscription?>? = null,
    val nextDeliveryDate: String? = null,
    val adjustedTotal: String? = null
) {
    /**
     * One subscribed product of the upcoming delivery.
     */
    data class Subscription(
        val productId: Int? = null,
        val partNumber: String? = null,
        val primaryImageIndex: Int? = null,
        val quantity: Int? = null
    )
}
