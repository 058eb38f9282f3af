/*
 * Lets advice wrapped around component32 proceed: run casts the two state slots and calls
 * component32_aroundBody132, returning its result.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure133`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return FrequentlyPurchasedTogetherProduct.component32_aroundBody132(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
