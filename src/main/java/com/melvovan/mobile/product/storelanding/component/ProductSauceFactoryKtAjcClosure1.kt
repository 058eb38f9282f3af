/*
 * Lets AspectJ around advice proceed into ProductFlag_aroundBody0. run reads the closure's state
 * array by fixed position: Product, Modifier, Composer, two boxed ints, then the JoinPoint.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.plplanding.models.Product
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSauceFactoryKt$AjcClosure1`(_aroundClosureState: Array<Any?>) :
    AroundClosure(_aroundClosureState) {
    override fun run(_aroundClosureState: Array<Any?>): Any? {
        // Slot 0 must hold a non-null Product, or this cast throws before the call is made.
        val product: Product = this.state[0] as Product
        com.melvovan.mobile.product.storelanding.component.ProductFlag_aroundBody0(
            product,
            this.state[1] as Modifier,
            this.state[2] as Composer?,
            Conversions.intValue(
                this.state[3]
            ),
            Conversions.intValue(
                this.state[4]
            ),
            this.state[5] as JoinPoint?
        )
        // The call's result is dropped, so proceed receives null.
        return null
    }
}
