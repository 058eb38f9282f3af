/*
 * Feeds the adapter, the view holder, a ProductJsonModel and the JoinPoint from its state array
 * into OrderedItemsExpandedAdapter.bindPrice_aroundBody12.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original bindPrice body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure13`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Each cast targets a nullable type, so null slots are passed on as null, while a slot of
        // another type throws ClassCastException before the body runs.
        OrderedItemsExpandedAdapter.bindPrice_aroundBody12(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            state[2] as ProductJsonModel?,
        state[3] as JoinPoint?
        )
        // Returns null because the called body produces no value.
        return null
    }
}
