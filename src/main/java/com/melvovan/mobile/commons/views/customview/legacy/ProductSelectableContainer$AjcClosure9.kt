/*
 * Proceeds into setPid_aroundBody8 with the container, a nullable pid string and the join point,
 * read from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure9`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val pid: String? = state[1] as String?
        val joinPoint: JoinPoint? = state[2] as JoinPoint?
        ProductSelectableContainer.setPid_aroundBody8(container, pid, joinPoint)
        // run returns null whatever the body returns.
        return null
    }
}
