package com.melvovan.mobile.product.network.request

/**
 * Request form for syncing recently viewed requests
 *
 * @param deviceId the device id
 * @param productIds the list of recently viewed products
 */
data class SyncRecentlyViewedRequestForm(
    val deviceId: String?,
    val productIds: List<Int?>?
)
