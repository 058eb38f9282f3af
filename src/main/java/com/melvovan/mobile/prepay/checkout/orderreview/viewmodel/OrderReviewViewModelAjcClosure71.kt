/*
 * Lets around advice proceed into getCustomsInfoByShippingMethod_aroundBody70, passing the
 * receiver, a ShippingMethodInterface and the JoinPoint taken from state slots 0 to 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.getCustomsInfoByShippingMethod_aroundBody70(
            state[0] as OrderReviewViewModel?,
            state[1] as ShippingMethodInterface?,
            state[2] as JoinPoint?
        )
        // Despite the get prefix, the call's result is discarded and run returns null.
        return null
    }
}
