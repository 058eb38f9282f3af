/*
 * Lets an around advice resume `access$getRegionalType$p`, which returns an Int, and hands that
 * value back as an object.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("ClassName")
class `RegionalFragment$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // intObject boxes the primitive result, because run must return Any?; for example, 2
        // becomes an Integer holding 2.
        val temp = Conversions.intObject(
            RegionalFragment.`access$getRegionalType$p_aroundBody70`(
                state[0] as RegionalFragment,
                state[1] as JoinPoint
            )
        )
        return temp
    }
}
