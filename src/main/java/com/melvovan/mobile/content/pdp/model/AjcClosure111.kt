/*
 * Closure for component21: run unpacks two state slots, receiver then JoinPoint, and delegates to
 * component21_aroundBody110, returning its result unchanged.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure111`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return FrequentlyPurchasedTogetherProduct.component21_aroundBody110(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
