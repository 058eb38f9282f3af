/*
 * Lets AspectJ around advice proceed into the woven hashCode of DiscountBannerInfo, using the
 * receiver and join point stored in the closure state.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Auto generated Around Closure */
class `DiscountBannerInfo$AjcClosure31`(issueException: Array<Any?>) : AroundClosure(issueException) {
    override fun run(
        args: Array<Any?>,
    ): Any? {
        val threadClosure = state
        // The body returns a primitive int, so it is boxed with Conversions.intObject to fit the
        // Any? that run returns.
        return Conversions.intObject(DiscountBannerInfo.hashCode_aroundBody30(
            threadClosure[0] as DiscountBannerInfo?,
            threadClosure[1] as JoinPoint?))
    }
}
