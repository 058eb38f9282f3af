/*
 * Lets AspectJ around advice proceed into ProductRatingBar_aroundBody20. It rebuilds eight
 * arguments from the state array: Product, Modifier, an optional ICLState, an optional Function2
 * of Composer and Int, Composer, two boxed ints and the JoinPoint.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.product.plplanding.models.Product
import kotlin.jvm.functions.Function2
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSauceFactoryKt$AjcClosure21`(_aroundClosureState: Array<Any?>) :
    AroundClosure(_aroundClosureState) {
    override fun run(_aroundClosureState: Array<Any?>): Any? {
        val product: Product = this.state[0] as Product
        // The Function2 cast for slot 3 can only check that the value is a Function2. Its type
        // arguments are erased, so a lambda with other parameter types is not caught here.
        com.melvovan.mobile.product.storelanding.component.ProductRatingBar_aroundBody20(
            product,
            this.state[1] as Modifier,
            this.state[2] as ICLState?,
            this.state[3] as Function2<Composer, Int, Unit>?,
            this.state[4] as Composer?,
            Conversions.intValue(this.state[5]),
            Conversions.intValue(this.state[6]),
            this.state[7] as JoinPoint?
        )
        return null
    }
}
