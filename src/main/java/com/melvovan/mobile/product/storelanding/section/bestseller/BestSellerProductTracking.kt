/*
 * Reports a view-item-list tracking event for the best-seller products, but only while the section
 * is visible and mapToBestSellerType yields a non-null type for the state.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import androidx.compose.runtime.MutableState
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.track.MelvovanTrackingManger

private fun BestSellerSection.trackVisibleBestSellerProducts(
    products: List<Product>?,
    isVisible: MutableState<Boolean>,
    section: BestSellerSection,
    state: BestSellerState,
) {
    if (isVisible.value.not()) return
    products?.let { items ->
        val products = items.mapNotNull { ProductItemWrapperBuilders.asProductInfo(it) }.toTypedArray()
        section.mapToBestSellerType(state)?.let {
            MelvovanTrackingManger.viewItemList(it.eventName, null, *products)
        }
    }
}
