/*
 * Lets around advice run onBindViewHolder_aroundBody2 with the adapter, a
 * ProductsRefundReshipViewHolder, an Int position and the JoinPoint from state slots 0 to 3.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductsRefundReshipDialogFragment$ProductsRefundReshipRecyclerAdapter$AjcClosure3`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Throwable is declared so that exceptions from the called body can reach Java callers.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The position in slot 2 is unboxed by Conversions.intValue, and null is returned because
        // the body has no value.
        ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter.onBindViewHolder_aroundBody2(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter?, state[1] as ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder?, Conversions.intValue(state[2]), state[3] as JoinPoint?)
        return null
    }
}
