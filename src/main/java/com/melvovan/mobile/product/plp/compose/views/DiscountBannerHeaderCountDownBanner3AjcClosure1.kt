/*
 * Closure that unpacks a `DiscountBannerHeader$CountDownBanner$3` instance, a Composer, an int and
 * a join point from its state. It forwards them to that class's invoke_aroundBody0.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `DiscountBannerHeader$CountDownBanner$3$AjcClosure1`(arr: Array<Any>) : AroundClosure(arr) {
    override fun run(args: Array<Any>): Any? {
        val banner = state.get(0) as `DiscountBannerHeader$CountDownBanner$3`
        val composer = state.get(1)
        // The int at index 2 is stored boxed, and Conversions.intValue unboxes it before the call.
        val changed = Conversions.intValue(state.get(2))
        val joinPoint = state.get(3) as JoinPoint
        `DiscountBannerHeader$CountDownBanner$3`.invoke_aroundBody0(banner, composer as Composer, changed, joinPoint)
        return null
    }
}
