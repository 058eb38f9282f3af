/*
 * Defers the getRecid_aroundBody14 call: the constructor stores the instance and the JoinPoint,
 * and run later casts them back and invokes it.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure15`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.getRecid_aroundBody14(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
