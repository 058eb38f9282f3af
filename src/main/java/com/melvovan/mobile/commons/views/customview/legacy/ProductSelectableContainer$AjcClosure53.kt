/*
 * Proceeds into _$_clearFindViewByIdCache_aroundBody52 for the container in state slot 0, with the
 * join point held in slot 1.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure53`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        ProductSelectableContainer.`_$_clearFindViewByIdCache_aroundBody52`(container, joinPoint)
        // The body's result, if any, is discarded and null goes back to the aspect.
        return null
    }
}
