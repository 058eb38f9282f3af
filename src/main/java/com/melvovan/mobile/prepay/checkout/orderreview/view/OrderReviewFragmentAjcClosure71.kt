/*
 * Proceeds into setLastShippingAddress's advised body, passing the fragment, the nullable
 * ShippingAddress in state[1] and the join point in state[2], then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure71`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.setLastShippingAddress_aroundBody70(state[0] as OrderReviewFragment?, state[1] as ShippingAddress?, state[2] as JoinPoint?)
        return null
    }
}
