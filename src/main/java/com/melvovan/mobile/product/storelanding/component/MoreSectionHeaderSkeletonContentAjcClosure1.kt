/*
 * Acts as an AspectJ around-advice closure that, when proceeded, runs invoke_aroundBody0 with the
 * values held in its state array.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSauceFactoryKt$MoreSectionHeaderSkeleton$2$AjcClosure1`(param: Array<Any?>) :
    AroundClosure(param) {
    override fun run(args: Array<Any?>): Any? {
        // State order is fixed as target, Composer, boxed int unboxed by Conversions, then join
        // point; any other order fails these casts.
        `ProductSauceFactoryKt$MoreSectionHeaderSkeleton$2`.`invoke_aroundBody0`(
            state[0] as `ProductSauceFactoryKt$MoreSectionHeaderSkeleton$2`,
            state[1] as Composer,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
