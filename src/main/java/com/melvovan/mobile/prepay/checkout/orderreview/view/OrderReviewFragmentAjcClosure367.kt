/*
 * Proceeds into the advised getter body for didAcceptProp65 and boxes its boolean result with
 * Conversions.booleanObject, since AroundClosure.run must return an object.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure367`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.booleanObject(OrderReviewFragment.`access$getDidAcceptProp65$p_aroundBody366`(state[0] as OrderReviewFragment?, state[1] as JoinPoint?))
    }
}
