/*
 * Lets an around advice resume `access$getWeightApiResponse$p` and returns the body's value to the
 * advice.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        val temp = RegionalFragment.`access$getWeightApiResponse$p_aroundBody66`(
            state[0] as RegionalFragment,
            state[1] as JoinPoint
        )
        // The value passes through unchanged.
        return temp
    }
}
