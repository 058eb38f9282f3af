/*
 * Proceed target for component19 advice.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure107`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // state[0] must be a product or null and state[1] a JoinPoint or null, or the cast throws
        // ClassCastException.
        return FrequentlyPurchasedTogetherProduct.component19_aroundBody106(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
