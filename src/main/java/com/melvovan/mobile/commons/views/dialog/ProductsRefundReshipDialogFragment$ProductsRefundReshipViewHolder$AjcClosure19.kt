package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure that runs the original body of the "available for reship" text setter
open class `ProductsRefundReshipDialogFragment$ProductsRefundReshipViewHolder$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        // Index 1 is cast to a nullable String, so a null reship text passes through without a
        // cast failure.
        ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder.setStringAvailableForReship_aroundBody18(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder, state[1] as String?, state[2] as JoinPoint)
        // A setter has no result, so null is returned to the advice.
        return null
    }
}
