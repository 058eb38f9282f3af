/*
 * Runs access$showDiscounts_aroundBody272 as an AroundClosure, passing the receiver, a
 * PdpDiscounts value and the JoinPoint read from the stored state.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure273`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Throwable is declared so the body's exceptions propagate to the caller of run.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // state[1] is cast to PdpDiscounts?, so a null value is forwarded rather than rejected
        // here.
        ProductDetailFragmentV3RKt.`access$showDiscounts_aroundBody272`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as PdpDiscounts?,
                state[2] as JoinPoint?
        )
        // The body has no result, so run returns null.
        return null
    }
}
