/*
 * run unboxes state[1] with Conversions.booleanValue, because the state array holds only objects.
 * It passes that flag between the fragment and the JoinPoint to
 * access$setPlaceOrderEnable$p_aroundBody348, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure349`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$setPlaceOrderEnable$p_aroundBody348`(state[0] as OrderReviewFragment, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
