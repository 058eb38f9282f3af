/*
 * Proceeds into access$calculateBuyTogetherTotal_aroundBody46 for the container in slot 0 and the
 * join point in slot 1.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure47`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        ProductSelectableContainer.`access$calculateBuyTogetherTotal_aroundBody46`(container, joinPoint)
        // Any result of the body is dropped; the aspect gets null.
        return null
    }
}
