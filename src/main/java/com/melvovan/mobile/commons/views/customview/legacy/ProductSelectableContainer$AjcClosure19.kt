/*
 * Proceeds into expand_aroundBody18 for the container in state slot 0 with the join point from
 * slot 1.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure19`(args: Array<Any>) : AroundClosure(args) {

    /**
     * The body yields a primitive Boolean, and run boxes it with Conversions.booleanObject because
     * it must return Any?.
     */
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        return Conversions.booleanObject(ProductSelectableContainer.expand_aroundBody18(container, joinPoint))
    }
}
