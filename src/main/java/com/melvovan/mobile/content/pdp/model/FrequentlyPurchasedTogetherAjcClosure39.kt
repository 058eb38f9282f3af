/*
 * run casts state[0] and state[1] back to the instance and the JoinPoint and returns the value
 * that hashCode_aroundBody38 computes from them.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure39`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.hashCode_aroundBody38(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
