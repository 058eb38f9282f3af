/*
 * Proceeds into access$setProductCollapsed$p_aroundBody38 with the container in slot 0, a Boolean
 * in slot 1 and the join point in slot 2, then returns null.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure39`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val productCollapsed: Boolean = Conversions.booleanValue(state[1])
        val joinPoint: JoinPoint? = state[2] as JoinPoint?
        ProductSelectableContainer.`access$setProductCollapsed$p_aroundBody38`(container, productCollapsed, joinPoint)
        return null
    }
}
