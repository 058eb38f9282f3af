/*
 * Unpacks the array that FrequentlyPurchasedTogetherConsumer.accept builds: slot 0 is the
 * consumer, slot 1 the result, slot 2 the join point. If accept changes that order, these casts
 * throw, so the order in both places must stay the same. run returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getFrequentlyPurchasedTogether$1$AjcClosure1`(arg: Array<out Any>) : AroundClosure(arg) {

    public override fun run(args: Array<out Any>): Any? {
        val state = this.state
        FrequentlyPurchasedTogetherConsumer.accept_aroundBody0(state[0] as FrequentlyPurchasedTogetherConsumer, state[1] as FrequentlyPurchasedTogether, state[2] as JoinPoint)
        return null
    }
}
