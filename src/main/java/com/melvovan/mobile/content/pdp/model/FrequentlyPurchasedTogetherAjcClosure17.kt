/*
 * Closure over an instance and a JoinPoint whose run calls component1_aroundBody16; a state array
 * in any other order fails with ClassCastException.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure17`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.component1_aroundBody16(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
