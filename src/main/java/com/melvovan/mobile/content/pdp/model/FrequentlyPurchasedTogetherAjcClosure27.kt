/*
 * Captures an instance and a JoinPoint at construction, and run later feeds both to
 * component6_aroundBody26 and returns whatever that yields.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure27`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.component6_aroundBody26(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
