/*
 * Proceeds into getPNList's advised body with the fragment, the list argument and the join point
 * taken from state positions 0, 1 and 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure375`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.`access$getPNList_aroundBody374`(state[0] as OrderReviewFragment?, state[1] as List<*>?, state[2] as JoinPoint?)
    }
}
