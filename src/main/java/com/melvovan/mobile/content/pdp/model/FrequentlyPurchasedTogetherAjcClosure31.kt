/*
 * run forwards the stored instance, index 0, and the JoinPoint, index 1, to
 * component8_aroundBody30 and returns what it gives back unchanged.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure31`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.component8_aroundBody30(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
