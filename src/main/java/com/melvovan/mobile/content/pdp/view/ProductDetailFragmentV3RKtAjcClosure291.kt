/*
 * Runs onDestroyView_aroundBody290 as an AroundClosure, with the receiver in state[0] and the
 * JoinPoint in state[1].
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure291`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Throwable is declared so anything thrown during onDestroyView passes up through run.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.`onDestroyView_aroundBody290`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
        // The body has no result, so run returns null.
        return null
    }
}
