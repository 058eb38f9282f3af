/*
 * Turns an item-click callback into a no-argument handler for one list slot.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.card.ProductCardDto

internal class ProductCardV2Click(
    val onItemClickAction: (product: ProductCardDto, position: Int) -> Unit,
    val productList: List<ProductCardDto>,
    val index: Int
): () -> Unit {
    override fun invoke() {
        try {
            // Sends the product at index with a one-based position, so index 0 reports 1; an
            // out-of-range index throws and is caught below.
            onItemClickAction(
                productList[index],
                index + 1
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
