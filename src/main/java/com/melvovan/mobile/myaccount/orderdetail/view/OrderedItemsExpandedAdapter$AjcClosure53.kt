/*
 * Unpacks the adapter, a ProductJsonModel, the clicked View and the JoinPoint from its state and
 * calls the static onBindViewHolder$lambda$0_aroundBody52 body of OrderedItemsExpandedAdapter.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.view.View

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original click lambda body from onBindViewHolder.
 */
class `OrderedItemsExpandedAdapter$AjcClosure53`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Slot 1 is the product bound to the row and slot 2 is the View passed to the click
        // handler; a slot of the wrong type throws ClassCastException here.
        OrderedItemsExpandedAdapter.`onBindViewHolder$lambda$0_aroundBody52`(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as ProductJsonModel?,
            state[2] as View?,
        state[3] as JoinPoint?
        )
        // Returns null since the handler body yields nothing.
        return null
    }
}
