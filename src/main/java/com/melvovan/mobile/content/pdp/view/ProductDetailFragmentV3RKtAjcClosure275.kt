/*
 * Runs access$hidePurchaseHistoryContainerWriteReview_aroundBody274 as an AroundClosure; state[0]
 * holds the receiver and state[1] the JoinPoint.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure275`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Throwable is declared so errors raised in the body surface through run.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.`access$hidePurchaseHistoryContainerWriteReview_aroundBody274`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
        // Nothing is returned by the body, so the closure yields null.
        return null
    }
}
