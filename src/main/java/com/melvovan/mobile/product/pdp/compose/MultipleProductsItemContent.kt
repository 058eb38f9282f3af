/*
 * Lazy-list item content that draws the image for the item at index through compose.productImage;
 * scope is not used.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem

class MultipleProductsItemContent(private val items: List<AddToCartSingleItem?>, private val compose: IntermediaryPageCompose) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A null item throws here, and nothing in this method catches it.
        compose.productImage(item!!)
    }
}
