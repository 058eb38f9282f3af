/*
 * Closure given to the product-module interceptor by onTimerUpdate. Its run unboxes the remaining
 * milliseconds and calls onTimerUpdate_aroundBody6.
 */
package com.melvovan.mobile.product.plp.compose.views

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure7`(arr: Array<Any>) :
    AroundClosure(arr) {
    override fun run(args: Array<Any>): Any? {
        // The state order is listener, boxed long, then join point, which must match the array
        // built in onTimerUpdate.
        val timer = state[0] as `DiscountBannerHeader$CountDownBanner$2$timer$1`
        val t = Conversions.longValue(state[1])
        val joinPoint = state[2] as JoinPoint
        `DiscountBannerHeader$CountDownBanner$2$timer$1`.onTimerUpdate_aroundBody6(
            timer,
            t, joinPoint
        )
        return null
    }
}
