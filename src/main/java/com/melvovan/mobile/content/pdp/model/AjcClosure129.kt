/*
 * Closure behind component30 advice: run delegates to component30_aroundBody128 with the receiver
 * and JoinPoint stored when the closure was built.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure129`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return FrequentlyPurchasedTogetherProduct.component30_aroundBody128(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
