/*
 * Runs onPickupLocationClick's advised body when AspectJ around advice proceeds, using the
 * fragment and join point held in the closure state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure365`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$onPickupLocationClick_aroundBody364`(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
        return null
    }
}
