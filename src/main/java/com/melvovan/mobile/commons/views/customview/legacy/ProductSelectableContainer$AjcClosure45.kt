/*
 * Proceeds into access$getSelectedProducts$p_aroundBody44 with the container from state slot 0 and
 * the join point from slot 1, returning the body's result to the aspect without any cast.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure45`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        return ProductSelectableContainer.`access$getSelectedProducts$p_aroundBody44`(container, joinPoint)
    }
}
