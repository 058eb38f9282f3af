/*
 * Around closure for component25 that forwards its stored product and JoinPoint to
 * component25_aroundBody118.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure119`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The result passes back to the advice as Any?.
        return FrequentlyPurchasedTogetherProduct.component25_aroundBody118(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as JoinPoint?)
    }
}
