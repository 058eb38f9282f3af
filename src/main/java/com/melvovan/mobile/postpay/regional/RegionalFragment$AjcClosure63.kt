/*
 * Lets an around advice resume `access$getRegionalApiResponse$p` and hands back whatever value the
 * body reads.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        val temp = RegionalFragment.`access$getRegionalApiResponse$p_aroundBody62`(
            state[0] as RegionalFragment,
            state[1] as JoinPoint
        )
        // The result is returned as Any?, so a null value passes through unchanged.
        return temp
    }
}
