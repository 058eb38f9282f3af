/*
 * Proceeds into access$collapse_aroundBody42 for the container in state slot 0, passing the join
 * point held in slot 1.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure43`(args: Array<Any>) : AroundClosure(args) {

    /**
     * booleanObject boxes the primitive result, which the aspect receives back as Any?.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        return Conversions.booleanObject(ProductSelectableContainer.`access$collapse_aroundBody42`(container, joinPoint))
    }
}
