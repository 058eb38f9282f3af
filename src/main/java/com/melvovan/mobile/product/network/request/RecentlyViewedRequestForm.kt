package com.melvovan.mobile.product.network.request

/**
 * Request form for recently viewed requests
 *
 * @param deviceId the device id
 */
data class RecentlyViewedRequestForm(
    val deviceId: String?
)
