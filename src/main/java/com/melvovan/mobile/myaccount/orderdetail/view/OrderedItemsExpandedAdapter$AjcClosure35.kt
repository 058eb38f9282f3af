/*
 * Forwards state slots 0 to 3 to OrderedItemsExpandedAdapter.bindProductImage_aroundBody34: the
 * adapter, the view holder, a ProductJsonModel and the JoinPoint.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original bindProductImage body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure35`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Reads the constructor's state array, so the order of slots must match the body's
        // parameter list exactly.
        val state = state
        OrderedItemsExpandedAdapter.bindProductImage_aroundBody34(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            state[2] as ProductJsonModel?,
        state[3] as JoinPoint?
        )
        // Returns null as the called body has no result.
        return null
    }
}
