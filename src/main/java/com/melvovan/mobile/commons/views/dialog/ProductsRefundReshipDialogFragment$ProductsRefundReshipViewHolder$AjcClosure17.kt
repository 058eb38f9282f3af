package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure that runs the original body of the "available for reship" text getter
open class `ProductsRefundReshipDialogFragment$ProductsRefundReshipViewHolder$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        // The getter takes no arguments, so the state array carries only the holder at index 0 and
        // the join point at 1.
        return ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder.getStringAvailableForReship_aroundBody16(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder, state[1] as JoinPoint)
    }
}
