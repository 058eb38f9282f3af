/*
 * Runs pageChangeListenerForLoadData$annotations_aroundBody32 as an AroundClosure; unlike the
 * other closures, it takes no receiver.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure33`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // With no instance involved, state[0] holds the JoinPoint, the only argument passed.
        ProductDetailFragmentV3RKt.`pageChangeListenerForLoadData$annotations_aroundBody32`(state[0] as JoinPoint?)
        // The call has no result, so null is returned.
        return null
    }
}
