/*
 * Closure that resumes component16 once advice proceeds, passing the stored receiver and JoinPoint
 * to component16_aroundBody100.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure101`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The casts are nullable, so null slots pass straight through.
        return FrequentlyPurchasedTogetherProduct.component16_aroundBody100(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
