/*
 * Closure given to the product-module interceptor by onCountdownFinished. Its run calls
 * onCountdownFinished_aroundBody2, the legacy-module layer.
 */
package com.melvovan.mobile.product.plp.compose.views

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure3`(arr: Array<Any>) :
    AroundClosure(arr) {
    override fun run(args: Array<Any>): Any? {
        // Index 0 is the listener and index 1 the join point, as built in onCountdownFinished.
        val timer = state[0] as `DiscountBannerHeader$CountDownBanner$2$timer$1`
        val joinPoint = state[1] as JoinPoint
        `DiscountBannerHeader$CountDownBanner$2$timer$1`.onCountdownFinished_aroundBody2(
            timer,
            joinPoint
        )
        return null
    }
}
