/*
 * Lets around advice proceed into deleteProductCart_aroundBody78 with the receiver at state slot
 * 0, an Int unboxed from slot 1 and the JoinPoint at slot 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewViewModel$AjcClosure79`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.deleteProductCart_aroundBody78(
            state[0] as OrderReviewViewModel?,
            Conversions.intValue(state[1]), 
            state[2] as JoinPoint?
        )
        // Null is returned whatever the body yields.
        return null
    }
}
