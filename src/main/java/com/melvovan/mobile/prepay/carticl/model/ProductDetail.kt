/*
 * Groups a product's image list, AddUpdateRequest details and optional
 * UpComingDeliveries.Subscription entries in one value.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.service.prepay.AddUpdateRequest

data class ProductDetail(
    val imageList: List<String>,
    val detail: List<AddUpdateRequest>,
    val subscriptions: List<UpComingDeliveries.Subscription>? = null
)
