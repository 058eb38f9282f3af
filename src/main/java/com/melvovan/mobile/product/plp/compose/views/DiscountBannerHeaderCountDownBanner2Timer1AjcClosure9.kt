/*
 * Closure given to the legacy-module interceptor for the posted text update. Its run calls
 * onTimerUpdate$lambda$0_aroundBody8, which sets the timer text.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.text.SpannableString
import com.melvovan.mobile.app.databinding.CountdownPromotionDetailsBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure9`(arr: Array<Any>) :
    AroundClosure(arr) {
    override fun run(args: Array<Any>): Any? {
        // The state holds the binding, the decorated SpannableString and the join point in that
        // order, as built in onTimerUpdate$lambda$0_aroundBody10.
        val binding = state[0] as CountdownPromotionDetailsBinding
        val decorated = state[1] as SpannableString
        val joinPoint = state[2] as JoinPoint
        `DiscountBannerHeader$CountDownBanner$2$timer$1`.`onTimerUpdate$lambda$0_aroundBody8`(
            binding,
            decorated,
            joinPoint
        )
        return null
    }
}
