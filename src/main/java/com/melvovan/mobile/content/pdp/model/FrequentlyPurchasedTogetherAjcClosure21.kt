/*
 * Wraps an instance and a JoinPoint for AspectJ; run unpacks state index 0 and index 1, in that
 * order, into component3_aroundBody20 and returns its value.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure21`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.component3_aroundBody20(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
