/*
 * Lets AspectJ around advice proceed into the woven copy$default call of DiscountBannerInfo,
 * replaying the receiver, the six copy arguments, an unboxed Int and one more value from the
 * closure state.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Auto generated Around Closure */
class `DiscountBannerInfo$AjcClosure27`(issueException: Array<Any?>) : AroundClosure(issueException) {
    override fun run(
        args: Array<Any?>,
    ): Any? {
        // Slot order must match the constructor array: receiver at 0, copy arguments at 1 to 6,
        // the Int at 7, the untyped value at 8 and the join point at 9.
        val threadClosure = state
        return DiscountBannerInfo.`copy$default_aroundBody26`(
            threadClosure[0] as DiscountBannerInfo?,
            (threadClosure[1] as kotlin.String?),
             (threadClosure[2] as kotlin.String?),
            (threadClosure[3] as kotlin.String?),
             (threadClosure[4] as kotlin.String?),
             (threadClosure[5] as kotlin.String?),
             (threadClosure[6] as kotlin.Int?),
            Conversions.intValue(threadClosure[7]),
            threadClosure[8],
            threadClosure[9] as JoinPoint?
        )
    }
}
