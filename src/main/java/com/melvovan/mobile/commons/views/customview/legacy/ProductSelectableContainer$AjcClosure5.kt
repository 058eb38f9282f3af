/*
 * Proceeds into setProductSelectable_aroundBody4 with the container, a ProductSelectable value and
 * the join point taken from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure5`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        // Slot 1 must hold a ProductSelectableContainer.ProductSelectable or null; any other type
        // fails the cast.
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val productSelectable: ProductSelectableContainer.ProductSelectable? = state[1] as ProductSelectableContainer.ProductSelectable?
        val joinPoint: JoinPoint? = state[2] as JoinPoint?
        ProductSelectableContainer.setProductSelectable_aroundBody4(container, productSelectable, joinPoint)
        return null
    }
}
