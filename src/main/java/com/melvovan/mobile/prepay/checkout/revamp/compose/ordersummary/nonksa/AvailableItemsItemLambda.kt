/*
 * Draws one lazy-list row as a GiftProductItem. The quantity and image come from the
 * LineItemViewState at the index the list passes in.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.revamp.common.GiftProductItem

internal class AvailableItemsItemLambda(
    val items: List<Any>
) {
    @Composable
    public fun invoke(item: LazyItemScope, index: Int) {
        // Every element of items must be a LineItemViewState. Any other type makes this cast
        // throw.
        val data = items[index] as LineItemViewState
        GiftProductItem(
            modifier = Modifier,
            quantity = data.prodQty,
            imageUrl = data.frontImg,
        )
    }
}
