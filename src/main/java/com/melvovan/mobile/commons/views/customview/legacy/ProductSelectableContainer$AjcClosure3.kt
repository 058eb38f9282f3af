/*
 * Proceeds into getProductSelectable_aroundBody2 for the container in state slot 0 and the join
 * point in slot 1, returning the body's result to the aspect unchanged.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        return ProductSelectableContainer.getProductSelectable_aroundBody2(container, joinPoint)
    }
}
