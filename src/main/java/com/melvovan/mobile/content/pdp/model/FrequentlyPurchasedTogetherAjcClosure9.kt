/*
 * Keeps the instance at index 0 and the JoinPoint at index 1, and run calls
 * getResponseType_aroundBody8 with them, ignoring its own argument.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure9`(os:Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.getResponseType_aroundBody8(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as JoinPoint)
}
