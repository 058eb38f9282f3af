/*
 * Proceeds into addProduct_aroundBody22 with a container, a product, a position and the join
 * point, taken from state slots 0 to 3, and returns the body's result.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import com.melvovan.mobile.core.models.legacy.RecommendedProduct
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure23`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        // Slot 2 is cast as a nullable Int, so a null position reaches the body as null instead of
        // being unboxed.
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val product: RecommendedProduct? = state[1] as RecommendedProduct?
        val position: Int? = state[2] as Int?
        val joinPoint: JoinPoint? = state[3] as JoinPoint?
        return ProductSelectableContainer.addProduct_aroundBody22(container, product, position, joinPoint)
    }
}
