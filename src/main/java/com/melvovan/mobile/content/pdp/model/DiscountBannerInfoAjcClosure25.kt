/*
 * Lets AspectJ around advice proceed into the woven DiscountBannerInfo copy call by replaying the
 * receiver, the five String arguments, the Int argument and the join point held in the closure
 * state.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated Around Closure */
class `DiscountBannerInfo$AjcClosure25`(issueException: Array<Any?>) : AroundClosure(issueException) {
    override fun run(
        args: Array<Any?>,
    ): Any? {
        // The slot order must match the constructor array: 0 is the receiver, 1 to 6 the copy
        // arguments, 7 the join point.
        val threadClosure = state
        return DiscountBannerInfo.copy_aroundBody24(
            threadClosure[0] as DiscountBannerInfo?,
            (threadClosure[1] as kotlin.String?),
             (threadClosure[2] as kotlin.String?),
            (threadClosure[3] as kotlin.String?),
             (threadClosure[4] as kotlin.String?),
             (threadClosure[5] as kotlin.String?),
             (threadClosure[6] as kotlin.Int?),
            threadClosure[7] as JoinPoint?)
    }
}
