/*
 * Closure whose run passes the stored FrequentlyPurchasedTogether and JoinPoint to
 * getProducts_aroundBody6; a wrong state order throws ClassCastException.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure7`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.getProducts_aroundBody6(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
