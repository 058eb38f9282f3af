/*
 * Stores the instance, then the JoinPoint, as closure state; run reads only that state, never its
 * own argument, to call component2_aroundBody18.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure19`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.component2_aroundBody18(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
