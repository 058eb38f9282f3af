/*
 * Lets AspectJ around advice proceed into access$Flag_aroundBody48. It unpacks five slots by
 * position: Modifier, ProductFlags, Composer, one boxed int and the JoinPoint.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.plplanding.models.ProductFlags
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSauceFactoryKt$AjcClosure49`(_aroundClosureState: Array<Any?>) :
    AroundClosure(_aroundClosureState) {
    override fun run(_aroundClosureState: Array<Any?>): Any? {
        // Slots 0 and 1 use non-null casts, so only the Composer in slot 2 and the JoinPoint in
        // slot 4 may be null.
        com.melvovan.mobile.product.storelanding.component.`access$Flag_aroundBody48`(
            this.state[0] as Modifier,
            this.state[1] as ProductFlags,
            this.state[2] as Composer?,
            Conversions.intValue(
                this.state[3]
            ),
            this.state[4] as JoinPoint?
        )
        return null
    }
}
