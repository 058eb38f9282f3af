/*
 * Closure for component7_aroundBody28: the state must start with a FrequentlyPurchasedTogether
 * followed by a JoinPoint, or the casts in run throw.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure29`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.component7_aroundBody28(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
