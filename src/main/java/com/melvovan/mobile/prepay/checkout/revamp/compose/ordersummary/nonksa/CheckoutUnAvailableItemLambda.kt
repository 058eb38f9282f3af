/*
 * Draws one unavailable product row. items holds product ids, group maps each id to its line
 * items, and those items are merged into one row.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.revamp.common.ProductItemWithCountAndSubscribe

internal class CheckoutUnAvailableItemLambda(
    val items: List<Int>,
    val group: Map<Int, List<LineItemsItem>>
) {
    @Composable
    public fun invoke(item: LazyItemScope, idx: Int) {
        val prodId = items[idx]
        // Null quantities count as 0, so 2, null and 1 give 3. An id missing from group gives
        // null, which shows as 0 with an empty image.
        val qty = group[prodId]?.sumOf { it.quantity ?: 0 }
        ProductItemWithCountAndSubscribe(
            modifier = Modifier,
            imageUrl = group[prodId]?.firstOrNull()?.productImageUrl
                ?: "",
            quantity = qty ?: 0,
            availableStock = false,
            isSubscribed = false
        )
    }
}
