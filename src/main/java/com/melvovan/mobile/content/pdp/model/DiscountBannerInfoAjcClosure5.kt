/*
 * Lets AspectJ around advice proceed into the woven getEndDate of DiscountBannerInfo, using the
 * receiver and join point captured in the closure state.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated Around Closure */
class `DiscountBannerInfo$AjcClosure5`(issueException: Array<Any?>) : AroundClosure(issueException) {
    override fun run(
        args: Array<Any?>,
    ): Any? {
        // Slot 0 holds the receiver and slot 1 the join point, matching the constructor array.
        val threadClosure = state
        return DiscountBannerInfo.getEndDate_aroundBody4(
            threadClosure[0] as DiscountBannerInfo?,
            threadClosure[1] as JoinPoint?)
    }
}
