/*
 * Proceeds into addRemoveProduct_aroundBody28 with a container, a product, a selection flag and
 * the join point, read in that order from state slots 0 to 3.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import com.melvovan.mobile.core.models.legacy.RecommendedProduct
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure29`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val product: RecommendedProduct? = state[1] as RecommendedProduct?
        val selected: Boolean = Conversions.booleanValue(state[2])
        val joinPoint: JoinPoint? = state[3] as JoinPoint?
        ProductSelectableContainer.addRemoveProduct_aroundBody28(container, product, selected, joinPoint)
        return null
    }
}
