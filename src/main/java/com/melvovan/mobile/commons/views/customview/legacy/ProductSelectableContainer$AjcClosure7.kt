/*
 * Proceeds into getPid_aroundBody6 for the container in state slot 0 and the join point in slot 1,
 * handing the body's result back to the aspect unchanged.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure7`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        return ProductSelectableContainer.getPid_aroundBody6(container, joinPoint)
    }
}
