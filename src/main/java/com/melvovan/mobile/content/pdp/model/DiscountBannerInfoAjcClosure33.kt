/*
 * Lets AspectJ around advice proceed into the woven equals of DiscountBannerInfo, replaying the
 * receiver, the compared object and the join point from the closure state.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Auto generated Around Closure */
class `DiscountBannerInfo$AjcClosure33`(issueException: Array<Any?>) : AroundClosure(issueException) {
    override fun run(
        args: Array<Any?>,
    ): Any? {
        val threadClosure = state
        // Slot 1 is passed on untyped as the compared object, and the primitive boolean result is
        // boxed to fit run's Any? return.
        return Conversions.booleanObject(DiscountBannerInfo.equals_aroundBody32(
            threadClosure[0] as DiscountBannerInfo?,
             threadClosure[1],
            threadClosure[2] as JoinPoint?))
    }
}
