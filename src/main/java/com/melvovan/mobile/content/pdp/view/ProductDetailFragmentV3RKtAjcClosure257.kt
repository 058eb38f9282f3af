/*
 * Runs access$showPageNotFoundDialog_aroundBody256 as an AroundClosure; it needs only the receiver
 * in state[0] and the JoinPoint in state[1].
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure257`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Throwable is declared so errors from the body pass up through run unchanged.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.`access$showPageNotFoundDialog_aroundBody256`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
        // Nothing is produced, so null is returned.
        return null
    }
}
