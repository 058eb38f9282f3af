/*
 * Lets around advice run the view holder's getMProductImage_aroundBody0 with the holder and
 * JoinPoint from state slots 0 and 1.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$ProductsRefundReshipViewHolder$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The body's result is returned as it comes, and a wrong type in either slot throws
        // ClassCastException.
        return ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder.getMProductImage_aroundBody0(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder?, state[1] as JoinPoint?)
    }
}
