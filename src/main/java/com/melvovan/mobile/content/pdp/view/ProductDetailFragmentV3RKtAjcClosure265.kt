/*
 * Runs access$showUnavailableInRegion_aroundBody264 as an AroundClosure, using the receiver from
 * state[0] and the JoinPoint from state[1].
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure265`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Throwable is declared so failures in the body reach the caller of run.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.`access$showUnavailableInRegion_aroundBody264`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
        // The body has no result, so null is returned.
        return null
    }
}
