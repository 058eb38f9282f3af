/*
 * Lets around advice proceed into setCustomsMode_aroundBody52, passing the receiver, the
 * ICustomsMode value and the JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.ICustomsMode
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.setCustomsMode_aroundBody52(
            state[0] as OrderReviewViewModel?,
            state[1] as ICustomsMode?,
            state[2] as JoinPoint?
        )
        // The call's result is discarded and null goes back to the advice.
        return null
    }
}
