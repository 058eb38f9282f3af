/*
 * Runs _$_clearFindViewByIdCache_aroundBody288 as an AroundClosure, with the receiver in state[0]
 * and the JoinPoint in state[1].
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure289`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The call takes no value of its own, only the receiver and the JoinPoint.
        ProductDetailFragmentV3RKt.`_$_clearFindViewByIdCache_aroundBody288`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
        // The body is void, so null is returned.
        return null
    }
}
