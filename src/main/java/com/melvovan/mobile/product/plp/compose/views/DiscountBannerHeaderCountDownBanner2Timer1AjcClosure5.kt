/*
 * Closure given to the legacy-module interceptor by onTimerUpdate_aroundBody6. Its run calls
 * onTimerUpdate_aroundBody4, which formats and posts the remaining time.
 */
package com.melvovan.mobile.product.plp.compose.views

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure5`(arr: Array<Any>) :
    AroundClosure(arr) {
    override fun run(args: Array<Any>): Any? {
        val timer = state[0] as `DiscountBannerHeader$CountDownBanner$2$timer$1`
        // Index 1 holds the boxed millisecond count, and Conversions.longValue turns it back into
        // a long.
        val t = Conversions.longValue(state[1])
        val joinPoint = state[2] as JoinPoint
        `DiscountBannerHeader$CountDownBanner$2$timer$1`.onTimerUpdate_aroundBody4(
            timer,
            t, joinPoint
        )
        return null
    }
}
