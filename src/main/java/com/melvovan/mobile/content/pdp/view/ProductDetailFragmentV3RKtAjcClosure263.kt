/*
 * Runs access$getOnNetworkError$p_aroundBody262 as an AroundClosure, reading the receiver and
 * JoinPoint from the stored state.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure263`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Whatever the getter returns is handed straight back as Any?, with no cast on the result.
        return ProductDetailFragmentV3RKt.`access$getOnNetworkError$p_aroundBody262`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
    }
}
