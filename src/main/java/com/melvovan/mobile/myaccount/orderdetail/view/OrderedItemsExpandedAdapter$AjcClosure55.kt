/*
 * Calls OrderedItemsExpandedAdapter.onBindViewHolder$lambda$0_aroundBody54 with the adapter, a
 * ProductJsonModel, a View and the JoinPoint held in this closure's four state slots.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.view.View

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original click lambda body from onBindViewHolder.
 */
class `OrderedItemsExpandedAdapter$AjcClosure55`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Nullable casts let a null product or a null View reach the body unchanged; the os
        // parameter to run is never read.
        OrderedItemsExpandedAdapter.`onBindViewHolder$lambda$0_aroundBody54`(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as ProductJsonModel?,
            state[2] as View?,
        state[3] as JoinPoint?
        )
        // Returns null as the body produces no value.
        return null
    }
}
