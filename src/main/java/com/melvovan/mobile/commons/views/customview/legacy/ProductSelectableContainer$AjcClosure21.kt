/*
 * Proceeds into collapse_aroundBody20 for the container in state slot 0, passing the join point
 * held in slot 1.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure21`(args: Array<Any>) : AroundClosure(args) {

    /**
     * The primitive Boolean from the body is boxed with booleanObject so it fits run's Any? return
     * type.
     */
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        return Conversions.booleanObject(ProductSelectableContainer.collapse_aroundBody20(container, joinPoint))
    }
}
