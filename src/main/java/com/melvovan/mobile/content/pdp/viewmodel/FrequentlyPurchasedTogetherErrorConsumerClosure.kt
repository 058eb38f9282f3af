/*
 * Casts the closure state back to the error consumer (slot 0), the throwable (slot 1) and the join
 * point (slot 2), in the order accept stored them. It then runs accept_aroundBody0 and returns
 * null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getFrequentlyPurchasedTogether$2$AjcClosure1`(arg: Array<out Any>) : AroundClosure(arg) {

    public override fun run(args: Array<out Any>): Any? {
        val state = this.state
        FrequentlyPurchasedTogetherErrorConsumer.accept_aroundBody0(state[0] as FrequentlyPurchasedTogetherErrorConsumer, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
