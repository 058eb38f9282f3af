/*
 * Proceeds into getProduct_aroundBody10 with the container held in state slot 0 and the join point
 * in slot 1, returning the body's result to the aspect as it is.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure11`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        return ProductSelectableContainer.getProduct_aroundBody10(container, joinPoint)
    }
}
