package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure that runs the original body of the product title getter
open class `ProductsRefundReshipDialogFragment$ProductsRefundReshipViewHolder$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        // The state array holds the holder at index 0 and the join point at 1; the title view is
        // returned unchanged.
        return ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder.getMProductTitle_aroundBody4(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder, state[1] as JoinPoint)
    }
}
