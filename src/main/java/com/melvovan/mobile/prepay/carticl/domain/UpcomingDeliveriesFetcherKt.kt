/*
 * Converts an upcoming-deliveries response into the cart's combine-order view state. It builds
 * product image URLs and product-and-quantity pairs from the subscription list, and a null or
 * empty list gives an invisible state. Any exception inside runCatching returns null, which the
 * fetcher treats as keeping its previous state.
 */
@file:JvmName("UpcomingDeliveriesFetcherKt")

package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.carticl.model.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.model.ProductDetail
import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries
import com.melvovan.mobile.service.prepay.AddUpdateRequest

fun UpComingDeliveries.toCombineOrderViewState(): CombineOrderViewState? =
    runCatching {
        // mapNotNull drops entries whose image URL conversion returns null, so this list can be
        // shorter than the details list.
        val productImages =
            subscriptionList?.mapNotNull { subscription ->
                UrlUtils.convertImageUrl(
                    subscription?.partNumber,
                    subscription?.primaryImageIndex?.toString()
                )
            }.orEmpty()
        // Every entry, including a null one, becomes a request with possibly null id and quantity.
        val productDetails =
            subscriptionList?.map { AddUpdateRequest(it?.productId, it?.quantity) }
                .orEmpty()

        if (subscriptionList.isNullOrEmpty()) {
            CombineOrderViewState(isVisible = false)
        } else {
            // A missing delivery date or total shows as an empty string rather than null.
            CombineOrderViewState(
                isVisible = true,
                arrivingDate = nextDeliveryDate.orEmpty(),
                priceTotal = adjustedTotal.orEmpty(),
                productDetail =
                    ProductDetail(
                        imageList = productImages,
                        detail = productDetails
                    )
            )
        }
    }.getOrNull()
