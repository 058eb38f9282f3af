/*
 * Around closure for hashCode.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FrequentlyPurchasedTogetherProduct$AjcClosure147`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // hashCode_aroundBody146 yields a primitive int, so Conversions.intObject boxes it to fit
        // run's Any? return type.
        return Conversions.intObject(FrequentlyPurchasedTogetherProduct.hashCode_aroundBody146(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?))
    }
}
