/*
 * Resumes equals for around advice.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FrequentlyPurchasedTogetherProduct$AjcClosure149`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // state[1] is the compared object and is passed uncast as Any?. The primitive Boolean
        // result is boxed with Conversions.booleanObject to fit run's Any? return.
        return Conversions.booleanObject(FrequentlyPurchasedTogetherProduct.equals_aroundBody148(state[0] as FrequentlyPurchasedTogetherProduct?, state[1], state[2] as JoinPoint?))
    }
}
