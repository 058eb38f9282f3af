/*
 * Unpacks the adapter, the view holder, a ProductJsonModel and the JoinPoint from this closure's
 * state, in that order, and calls OrderedItemsExpandedAdapter.bindBuyAgain_aroundBody20 with them.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original bindBuyAgain body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure21`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Slot order must match the body's parameter list, because a mismatch throws
        // ClassCastException on these casts.
        OrderedItemsExpandedAdapter.bindBuyAgain_aroundBody20(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            state[2] as ProductJsonModel?,
        state[3] as JoinPoint?
        )
        // null is returned because bindBuyAgain_aroundBody20 yields no value.
        return null
    }
}
