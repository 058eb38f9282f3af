/*
 * Lets an around advice resume `access$setRegionalType$p` by unboxing slot 1 into an Int before
 * calling the body.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("ClassName")
class `RegionalFragment$AjcClosure73`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalFragment.`access$setRegionalType$p_aroundBody72`(
            state[0] as RegionalFragment,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
