/*
 * Proceeds into access$getProductCollapsed$p_aroundBody36 for the container in state slot 0 and
 * the join point in slot 1, returning the body's Boolean.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure37`(args: Array<Any>) : AroundClosure(args) {

    /**
     * Boxing through booleanObject is needed because run returns Any? while the body yields a
     * primitive.
     */
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        return Conversions.booleanObject(ProductSelectableContainer.`access$getProductCollapsed$p_aroundBody36`(container, joinPoint))
    }
}
