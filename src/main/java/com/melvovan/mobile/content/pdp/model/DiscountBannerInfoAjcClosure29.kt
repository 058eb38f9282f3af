/*
 * Lets AspectJ around advice proceed into the woven toString of DiscountBannerInfo, using the
 * receiver and join point captured in the closure state.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated Around Closure */
class `DiscountBannerInfo$AjcClosure29`(issueException: Array<Any?>) : AroundClosure(issueException) {
    override fun run(
        args: Array<Any?>,
    ): Any? {
        // Slot 0 holds the receiver and slot 1 the join point, matching the constructor array.
        val threadClosure = state
        return DiscountBannerInfo.toString_aroundBody28(
            threadClosure[0] as DiscountBannerInfo?,
            threadClosure[1] as JoinPoint?)
    }
}
