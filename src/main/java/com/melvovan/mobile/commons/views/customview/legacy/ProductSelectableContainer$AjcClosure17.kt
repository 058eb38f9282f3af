/*
 * Proceeds into init_aroundBody16 with five state slots in this order: container, parent title,
 * parent image URL, the selected-product-prices flag and the join point.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure17`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val parentTitle: String? = state[1] as String?
        val parentImageUrl: String? = state[2] as String?
        val showSelectedProductPrices: Boolean = Conversions.booleanValue(state[3])
        val joinPoint: JoinPoint? = state[4] as JoinPoint?
        ProductSelectableContainer.init_aroundBody16(container, parentTitle, parentImageUrl, showSelectedProductPrices, joinPoint)
        return null
    }
}
