/*
 * Runs access$getViolationsModel$p_aroundBody276 as an AroundClosure, taking the receiver and
 * JoinPoint from the state array.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure277`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The getter's result is returned as is, and is null whenever the body returns null.
        return ProductDetailFragmentV3RKt.`access$getViolationsModel$p_aroundBody276`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
    }
}
