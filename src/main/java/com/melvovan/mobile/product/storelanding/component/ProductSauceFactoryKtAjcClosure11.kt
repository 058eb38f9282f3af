/*
 * Lets AspectJ around advice proceed into ProductImage_aroundBody10 by unpacking seven state slots
 * in order: Product, Modifier, ImageSize, Composer, two boxed ints, then the JoinPoint.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.mobile.product.plplanding.models.Product
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSauceFactoryKt$AjcClosure11`(_aroundClosureState: Array<Any?>) :
    AroundClosure(_aroundClosureState) {
    override fun run(_aroundClosureState: Array<Any?>): Any? {
        // A null in slot 0 makes this non-null cast throw. The casts for ImageSize in slot 2 and
        // Composer in slot 3 accept null.
        val product: Product = this.state[0] as Product
        com.melvovan.mobile.product.storelanding.component.ProductImage_aroundBody10(
            product,
            this.state[1] as Modifier,
            this.state[2] as ImageSize?,
            this.state[3] as Composer?,
            Conversions.intValue(
                this.state[4]
            ),
            Conversions.intValue(
                this.state[5]
            ),
            this.state[6] as JoinPoint?
        )
        // proceed gets null, since nothing from the call is kept.
        return null
    }
}
