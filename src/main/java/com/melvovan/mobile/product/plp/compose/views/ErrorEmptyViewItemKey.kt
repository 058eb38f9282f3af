/*
 * Adapts a key function of index and item to one of index alone by fetching the item from items,
 * which must hold that index.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct

class ErrorEmptyViewItemKey(
    private val key: (itemIndex: Int, item: Any) -> Any,
    private val items: List<RecommendationRelatedProduct>
) : (Int) -> Any? {

    override fun invoke(itemIndex: Int): Any? {
        return key.invoke(itemIndex, items[itemIndex])
    }
}
