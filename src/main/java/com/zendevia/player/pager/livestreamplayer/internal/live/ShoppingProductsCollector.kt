/*
 * Forwards each shopping product list to the view as an UpdateShoppingProducts action;
 * sendUiAction launches the emission, so emit returns without waiting for it.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.product.Product
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingProductsCollector(private val viewModel: LiveViewModel): FlowCollector<List<Product>> {

    override suspend fun emit(products: List<Product>) {
        viewModel.sendUiAction(LiveUiAction.UpdateShoppingProducts(products))
    }
}
