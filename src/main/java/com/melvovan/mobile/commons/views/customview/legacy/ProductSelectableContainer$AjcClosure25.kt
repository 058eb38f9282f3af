/*
 * Proceeds into addProductClicked_aroundBody24 with the container, the clicked view and the join
 * point read from state slots 0 to 2.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure25`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val view: View? = state[1] as View?
        val joinPoint: JoinPoint? = state[2] as JoinPoint?
        ProductSelectableContainer.addProductClicked_aroundBody24(container, view, joinPoint)
        // run discards anything the body returns and hands null to the aspect.
        return null
    }
}
