/*
 * Runs access$getMGestureDetector$p_aroundBody280 as an AroundClosure, using the receiver in
 * state[0] and the JoinPoint in state[1].
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure281`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The detector value comes back as Any? with no cast, so callers must cast it themselves.
        return ProductDetailFragmentV3RKt.`access$getMGestureDetector$p_aroundBody280`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
    }
}
