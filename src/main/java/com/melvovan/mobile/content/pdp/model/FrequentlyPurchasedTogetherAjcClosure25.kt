/*
 * run calls component5_aroundBody24 with the instance from state[0] and the JoinPoint from
 * state[1]; the os argument passed to run goes unused.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure25`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.component5_aroundBody24(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
