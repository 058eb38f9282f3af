/*
 * Pairs an optional recent-purchase order-history entry with an optional subscription, and both
 * default to null.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery

data class LastOrder(
    val orderHistory: GetRecentPurchaseInfoQuery.OrderHistory? = null,
    val subscription: Subscription? = null
)
