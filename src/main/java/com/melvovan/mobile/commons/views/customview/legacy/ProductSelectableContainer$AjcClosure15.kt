/*
 * Proceeds into bindViews_aroundBody14 for the container in state slot 0, passing along the join
 * point from slot 1.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure15`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val joinPoint: JoinPoint? = state[1] as JoinPoint?
        ProductSelectableContainer.bindViews_aroundBody14(container, joinPoint)
        // Any result of the body is dropped; the aspect receives null.
        return null
    }
}
