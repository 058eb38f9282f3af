/*
 * Holds the FrequentlyPurchasedTogether first and the JoinPoint second, so run can pass them to
 * component4_aroundBody22 and return its value.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure23`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.component4_aroundBody22(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
