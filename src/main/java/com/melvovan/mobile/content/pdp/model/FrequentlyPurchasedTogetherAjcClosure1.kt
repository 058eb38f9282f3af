/*
 * Keeps a FrequentlyPurchasedTogether and its JoinPoint as AspectJ closure state, and run ignores
 * its own argument and passes both to getHistoryUsed_aroundBody0.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure1`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.getHistoryUsed_aroundBody0(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
