/*
 * Holds the instance at state index 0 and the JoinPoint at index 1, and run hands both to
 * getServerName_aroundBody10 and returns its result.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure11`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.getServerName_aroundBody10(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
