/*
 * Stores the instance and a JoinPoint, and run returns what toString_aroundBody36 produces for
 * them; the argument given to run is ignored.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure37`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.toString_aroundBody36(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
