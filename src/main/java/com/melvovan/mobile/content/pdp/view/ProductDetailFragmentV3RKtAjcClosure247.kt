/*
 * Runs access$setCurrentImageIndex$p_aroundBody246 as an AroundClosure, taking the receiver, the
 * new index and the JoinPoint from the stored state array.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure247`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The slots must hold receiver, index and JoinPoint in that order; Conversions.intValue
        // unboxes state[1] before the call.
        ProductDetailFragmentV3RKt.`access$setCurrentImageIndex$p_aroundBody246`(
                state[0] as ProductDetailFragmentV3RKt?,
                Conversions.intValue(state[1]),
                state[2] as JoinPoint?
        )
        // The setter has no result, so run always returns null.
        return null
    }
}
