/*
 * Closure built inside the posted block of onTimerUpdate and given to the product-module
 * interceptor. Its run enters the legacy-module layer for the text update.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.text.SpannableString
import com.melvovan.mobile.app.databinding.CountdownPromotionDetailsBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure11`(arr: Array<Any>) :
    AroundClosure(arr) {
    override fun run(args: Array<Any>): Any? {
        // Binding, decorated text and join point are read from state by index, and args goes
        // unused. run always returns null.
        val binding = state[0] as CountdownPromotionDetailsBinding
        val decorated = state[1] as SpannableString
        val joinPoint = state[2] as JoinPoint
        `DiscountBannerHeader$CountDownBanner$2$timer$1`.`onTimerUpdate$lambda$0_aroundBody10`(
            binding,
            decorated,
            joinPoint
        )
        return null
    }
}
