/*
 * Proceed target for component34 advice, calling component34_aroundBody136 with state[0] as
 * receiver and state[1] as JoinPoint.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure137`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The result goes back to the advice unchanged.
        return FrequentlyPurchasedTogetherProduct.component34_aroundBody136(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
