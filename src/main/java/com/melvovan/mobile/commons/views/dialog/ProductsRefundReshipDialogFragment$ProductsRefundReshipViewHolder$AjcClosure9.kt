package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure that runs the original body of the product message getter
open class `ProductsRefundReshipDialogFragment$ProductsRefundReshipViewHolder$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        // The state array carries only the holder at index 0 and the join point at 1, since the
        // getter takes no arguments.
        return ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder.getMProductMessage_aroundBody8(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder, state[1] as JoinPoint)
    }
}
