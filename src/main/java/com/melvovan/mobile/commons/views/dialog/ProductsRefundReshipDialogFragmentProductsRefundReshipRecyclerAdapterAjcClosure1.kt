/*
 * Lets around advice run the adapter's onCreateViewHolder_aroundBody0 with the adapter, a parent
 * ViewGroup, an Int view type and the JoinPoint from state slots 0 to 3.
 */
package com.melvovan.mobile.commons.views.dialog

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductsRefundReshipDialogFragment$ProductsRefundReshipRecyclerAdapter$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 2 holds the view type as a boxed object, so Conversions.intValue unboxes it, and
        // the body's result is returned as it comes.
        return ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter.onCreateViewHolder_aroundBody0(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter?, state[1] as ViewGroup?, Conversions.intValue(state[2]), state[3] as JoinPoint?)
    }
}
