/*
 * Proceeds into Factory.getTAG_aroundBody0, passing the value from state slot 0 and the join point
 * from slot 1, and returns the body's result.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$Factory$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Here slot 0 holds a ProductSelectableContainer.Factory, not a container.
        val factory: ProductSelectableContainer.Factory? = state[0] as ProductSelectableContainer.Factory?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        return ProductSelectableContainer.Factory.getTAG_aroundBody0(factory, joinPoint)
    }
}
