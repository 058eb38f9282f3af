/*
 * Lets around advice run getItemCount_aroundBody4 for the adapter in state slot 0, with the
 * JoinPoint in slot 1.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductsRefundReshipDialogFragment$ProductsRefundReshipRecyclerAdapter$AjcClosure5`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The Int count is boxed with Conversions.intObject because run must return an object, and
        // the caller unboxes it back.
        return Conversions.intObject(ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter.getItemCount_aroundBody4(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter?, state[1] as JoinPoint?))
    }
}
