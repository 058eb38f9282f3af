/*
 * Proceeds into onDestroyView's advised body when around advice calls proceed, with the fragment
 * and join point unpacked from the closure state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure389`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.onDestroyView_aroundBody388(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
        return null
    }
}
