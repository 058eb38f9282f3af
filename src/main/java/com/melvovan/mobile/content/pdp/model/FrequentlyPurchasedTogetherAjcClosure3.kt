/*
 * Keeps the receiver and its JoinPoint in AspectJ closure state, and run casts both back and
 * returns the result of getOrigin_aroundBody2.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure3`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.getOrigin_aroundBody2(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
