/*
 * Continues getDiscountedPriceValue under around advice, calling
 * getDiscountedPriceValue_aroundBody10 with the receiver in state[0] and the JoinPoint in
 * state[1].
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure11`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return FrequentlyPurchasedTogetherProduct.getDiscountedPriceValue_aroundBody10(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
