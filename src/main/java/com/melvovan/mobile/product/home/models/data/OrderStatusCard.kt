/*
 * Groups a card's light and dark icon URLs, status, description and action, each null by default;
 * hasRenderableContent needs non-blank status or description text.
 */
package com.melvovan.mobile.product.home.models.data

data class OrderStatusCard(
    val orderStatusIconUrl: String? = null,
    val orderStatusIconDarkUrl: String? = null,
    val orderStatus: OrderStatus? = null,
    val orderStatusDescription: OrderStatusDescription? = null,
    val orderStatusAction: OrderStatusAction? = null,
)
