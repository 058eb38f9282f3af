/*
 * Runs access$displayRelatedProductKt_aroundBody266 as an AroundClosure, passing the receiver, a
 * RecommendationRelated and the JoinPoint held in state.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure267`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Throwable is declared so anything the body throws propagates out of run unchanged.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The slot order receiver, related data, JoinPoint must match the state array; a mistyped
        // slot throws ClassCastException.
        ProductDetailFragmentV3RKt.`access$displayRelatedProductKt_aroundBody266`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as RecommendationRelated?,
                state[2] as JoinPoint?
        )
        // The call is void, so run returns null.
        return null
    }
}
