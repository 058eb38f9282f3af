/*
 * Holds the receiver, the object to compare and a JoinPoint, in that order; run passes state[1]
 * uncast, so a value of any type reaches equals_aroundBody40.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure41`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.equals_aroundBody40(this.state[0] as FrequentlyPurchasedTogether, this.state[1] , this.state[2] as JoinPoint)
}
