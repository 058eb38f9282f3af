/*
 * Draws one available product row. Image, quantity and stock flag come from the LineItemViewState
 * at the index, and the subscribed flag comes from isASLogoVisible applied to order and the item's
 * frequency text.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.common.ProductItemWithCountAndSubscribe

internal class AvailableItemsProductLambda(
    val items: List<Any>,
    val order: Order
) {
    @Composable
    public fun invoke(item: LazyItemScope, index: Int) {
        // Every element of items must be a LineItemViewState. Any other type makes this cast
        // throw.
        val data = items[index] as LineItemViewState
        ProductItemWithCountAndSubscribe(
            modifier = Modifier,
            imageUrl = data.frontImg,
            quantity = data.prodQty,
            availableStock = data.isAvailable,
            isSubscribed = isASLogoVisible(order, data.prodFrequencyText)
        )
    }
}
