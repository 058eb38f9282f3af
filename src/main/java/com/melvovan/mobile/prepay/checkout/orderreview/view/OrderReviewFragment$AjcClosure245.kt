/*
 * AspectJ around-closure that runs trackBlockPlaceOrderEvent_aroundBody244 with the fragment,
 * three Strings and the join point from state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure245`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The three String entries at indices 1 to 3 must keep their construction order, because
        // each cast would accept any of them.
        OrderReviewFragment.trackBlockPlaceOrderEvent_aroundBody244(args2[0] as OrderReviewFragment?, args2[1] as String?, args2[2] as String?, args2[3] as String?, args2[4] as JoinPoint?)
        return null
    }
}
