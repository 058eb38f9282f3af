/*
 * Resumes component33 by handing the closure's stored product and JoinPoint to
 * component33_aroundBody134, and a null in either slot passes through the cast.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure135`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return FrequentlyPurchasedTogetherProduct.component33_aroundBody134(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
