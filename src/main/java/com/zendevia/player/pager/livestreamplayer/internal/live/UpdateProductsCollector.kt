/*
 * Stores each product update in the view model and tells the view to refresh the shopping
 * products.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.product.Product
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateProductsCollector(private val viewModel: LiveViewModel): FlowCollector<List<Product>> {
    override suspend fun emit(products: List<Product>) {
        viewModel.logger.d(
            "${viewModel.streamable.id} - Received livestream update products changes - products: $products"
        )
        viewModel.products.value = products
        // Only when the streamable came without its own products is shopping first prepared with
        // this list.
        if (viewModel.streamable.products.isEmpty()) {
            viewModel.sendUiAction(LiveUiAction.PrepareShopping(products))
        }
        viewModel.sendUiAction(LiveUiAction.UpdateShoppingProducts(products))
    }
}
