/*
 * Continues getHasRating under around advice by passing the stored receiver and JoinPoint to
 * getHasRating_aroundBody12 and returning its value.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure13`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return FrequentlyPurchasedTogetherProduct.getHasRating_aroundBody12(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
