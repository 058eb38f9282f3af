/*
 * Proceed path for component28 advice.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure125`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // A wrong-typed value in either slot fails the cast with ClassCastException, while a null
        // passes through.
        return FrequentlyPurchasedTogetherProduct.component28_aroundBody124(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
