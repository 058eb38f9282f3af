/*
 * Proceeds with createPonyExpressInfo for an around advice by passing the stored fragment, String,
 * Address and join point to createPonyExpressInfo_aroundBody292.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.createPonyExpressInfo(java.lang.String,com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address) */
class `OrderReviewFragment$AjcClosure293`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The slot order must match the array built for the closure. Run returns null because the
        // target has no result.
        OrderReviewFragment.createPonyExpressInfo_aroundBody292(state[0] as OrderReviewFragment?, state[1] as String?, state[2] as Address?, state[3] as JoinPoint?)
        return null
    }
}
