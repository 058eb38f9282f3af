/*
 * Proceeds into access$addRemoveProduct_aroundBody34 with container, product, selection flag and
 * join point from state slots 0 to 3, the same layout the addRemoveProduct_aroundBody28 closure
 * reads.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import com.melvovan.mobile.core.models.legacy.RecommendedProduct
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure35`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val product: RecommendedProduct? = state[1] as RecommendedProduct?
        val selected: Boolean = Conversions.booleanValue(state[2])
        val joinPoint: JoinPoint? = state[3] as JoinPoint?
        ProductSelectableContainer.`access$addRemoveProduct_aroundBody34`(container, product, selected, joinPoint)
        return null
    }
}
