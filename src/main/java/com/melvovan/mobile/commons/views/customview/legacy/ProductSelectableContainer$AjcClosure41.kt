/*
 * Proceeds into access$expand_aroundBody40 for the container in state slot 0, with the join point
 * taken from slot 1.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure41`(args: Array<Any>) : AroundClosure(args) {

    /**
     * The primitive Boolean result is boxed with booleanObject so it fits run's Any? return type.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        return Conversions.booleanObject(ProductSelectableContainer.`access$expand_aroundBody40`(container, joinPoint))
    }
}
