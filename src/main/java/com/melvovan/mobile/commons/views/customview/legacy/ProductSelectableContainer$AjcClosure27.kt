/*
 * Proceeds into calculateBuyTogetherTotal_aroundBody26 for the container in state slot 0, passing
 * the join point from slot 1.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure27`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        ProductSelectableContainer.calculateBuyTogetherTotal_aroundBody26(container, joinPoint)
        // Nothing from the body is passed back; the aspect always receives null.
        return null
    }
}
