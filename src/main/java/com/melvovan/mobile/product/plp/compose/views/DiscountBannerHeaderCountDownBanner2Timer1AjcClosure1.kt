/*
 * Closure given to the legacy-module interceptor by onCountdownFinished_aroundBody2. Its run calls
 * the empty onCountdownFinished_aroundBody0.
 */
package com.melvovan.mobile.product.plp.compose.views

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure1`(arr: Array<Any>) :
    AroundClosure(arr) {
    override fun run(args: Array<Any>): Any? {
        // Index 0 is the listener and index 1 the join point. The args parameter is not read.
        val timer = state[0] as `DiscountBannerHeader$CountDownBanner$2$timer$1`
        val joinPoint = state[1] as JoinPoint
        `DiscountBannerHeader$CountDownBanner$2$timer$1`.onCountdownFinished_aroundBody0(
            timer,
            joinPoint
        )
        return null
    }
}
