/*
 * Forwards four state slots to OrderedItemsExpandedAdapter.bindBuyAgain_aroundBody22: the adapter,
 * the view holder, a ProductJsonModel and the JoinPoint.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original bindBuyAgain body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure23`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // The array read here is the one given to the constructor; run's own os argument is
        // ignored.
        val state = state
        OrderedItemsExpandedAdapter.bindBuyAgain_aroundBody22(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            state[2] as ProductJsonModel?,
        state[3] as JoinPoint?
        )
        // Returns null, since the called body has no result.
        return null
    }
}
