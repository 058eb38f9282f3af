/*
 * Lets around advice proceed into deleteProductListCart_aroundBody80, passing the receiver, a List
 * whose elements are not type-checked, and the JoinPoint from state slots 0 to 2, then returns
 * null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure81`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.deleteProductListCart_aroundBody80(
            state[0] as OrderReviewViewModel?,
            state[1] as List<*>?,
            state[2] as JoinPoint?
        )
        return null
    }
}
