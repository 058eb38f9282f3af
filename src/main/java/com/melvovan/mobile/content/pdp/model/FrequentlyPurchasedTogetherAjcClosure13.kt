/*
 * run casts state[0] to FrequentlyPurchasedTogether and state[1] to JoinPoint, then returns
 * whatever getTotalNumberFound_aroundBody12 returns for that pair.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure13`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.getTotalNumberFound_aroundBody12(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
