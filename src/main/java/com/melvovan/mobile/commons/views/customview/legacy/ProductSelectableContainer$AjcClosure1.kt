/*
 * Lets an aspect proceed into createProductSelectedObservable_aroundBody0: run unpacks a
 * container, a view and a join point from the stored state and returns that body's result
 * unchanged.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        // The run parameter is never read; only the array given to the constructor counts.
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val view: View? = state[1] as View?
        val joinPoint: JoinPoint? = state[2] as JoinPoint?
        return ProductSelectableContainer.createProductSelectedObservable_aroundBody0(container, view, joinPoint)
    }
}
