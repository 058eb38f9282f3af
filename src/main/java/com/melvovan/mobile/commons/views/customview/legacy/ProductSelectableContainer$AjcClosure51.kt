/*
 * Proceeds into _$_findCachedViewById_aroundBody50 with the container in slot 0, a view id in slot
 * 1 and the join point in slot 2, returning the body's result.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSelectableContainer$AjcClosure51`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val viewId: Int = Conversions.intValue(state[1])
        val joinPoint: JoinPoint? = state[2] as JoinPoint?
        return ProductSelectableContainer.`_$_findCachedViewById_aroundBody50`(container, viewId, joinPoint)
    }
}
