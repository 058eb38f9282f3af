/*
 * Acts as the AspectJ around-advice closure for invoke_aroundBody2, feeding it the four values
 * captured in state.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSauceFactoryKt$MoreSectionHeaderSkeleton$2$AjcClosure3`(param: Array<Any?>) :
    AroundClosure(param) {
    override fun run(args: Array<Any?>): Any? {
        // Casts state in the order target, Composer, int, join point; run ignores args and always
        // yields null.
        `ProductSauceFactoryKt$MoreSectionHeaderSkeleton$2`.`invoke_aroundBody2`(
            state[0] as `ProductSauceFactoryKt$MoreSectionHeaderSkeleton$2`,
            state[1] as Composer,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
