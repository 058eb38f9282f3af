/*
 * Forwards an around-advice proceed to SectionHeaderSkeleton_aroundBody34. It reads three
 * positional state slots: Composer, a boxed int and the JoinPoint.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSauceFactoryKt$AjcClosure35`(_aroundClosureState: Array<Any?>) :
    AroundClosure(_aroundClosureState) {
    override fun run(_aroundClosureState: Array<Any?>): Any? {
        // The Composer cast is nullable, so null passes through, but any other type throws
        // ClassCastException.
        val composer: Composer? = this.state[0] as Composer?
        com.melvovan.mobile.product.storelanding.component.SectionHeaderSkeleton_aroundBody34(
            composer,
            Conversions.intValue(
                this.state[1]
            ),
            this.state[2] as JoinPoint?
        )
        return null
    }
}
