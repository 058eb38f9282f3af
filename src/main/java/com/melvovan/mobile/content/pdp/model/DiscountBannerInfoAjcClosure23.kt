/*
 * Lets AspectJ around advice proceed into the woven component6 call of DiscountBannerInfo by
 * replaying the receiver and join point stored in the closure.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated Around Closure */
class `DiscountBannerInfo$AjcClosure23`(issueException: Array<Any?>) : AroundClosure(issueException) {
    override fun run(
        args: Array<Any?>,
    ): Any? {
        // The state slots are read by fixed index, so their order must match the array given to
        // the constructor.
        val threadClosure = state
        return DiscountBannerInfo.component6_aroundBody22(
            threadClosure[0] as DiscountBannerInfo?,
            threadClosure[1] as JoinPoint?)
    }
}
