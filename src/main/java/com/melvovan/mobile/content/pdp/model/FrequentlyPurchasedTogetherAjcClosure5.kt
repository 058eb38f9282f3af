/*
 * Captures an instance and a JoinPoint, and run casts them from state and returns the result of
 * getPrevUsed_aroundBody4 for that pair.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure5`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.getPrevUsed_aroundBody4(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
