/*
 * Lets around advice run the adapter's getItems_aroundBody6 with the adapter and JoinPoint held in
 * the closure state.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$ProductsRefundReshipRecyclerAdapter$AjcClosure7`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The list comes back as the body returns it, and run's own args are not read.
        return ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter.getItems_aroundBody6(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter?, state[1] as JoinPoint?)
    }
}
