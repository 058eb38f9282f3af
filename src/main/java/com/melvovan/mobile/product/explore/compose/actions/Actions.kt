/*
 * Closed set of user actions that the explore screen passes to ActionHandler.handleAction. Each
 * data class carries only what its branch there reads. A null index on a product action is treated
 * as 1.
 */
package com.melvovan.mobile.product.explore.compose.actions

import com.melvovan.mobile.content.plp.model.Product

sealed interface Actions {
    data class ProductClick(
        val name: String,
        val product: Product,
        val index: Int? = null
    ) : Actions

    data class AddToCart(
        val name: String,
        val product: Product,
        val index: Int? = null
    ) : Actions

    data class ClickTab(
        val tabIndex: Int
    ) : Actions

    data class ClickCategory(
        val index: Int
    ) : Actions

    data class ClickReadMore(
        val deeplink: String?
    ) : Actions
}
