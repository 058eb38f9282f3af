/*
 * Runs access$loadDataForSelectedPage_aroundBody284 as an AroundClosure, passing the receiver, a
 * page index and the JoinPoint from the state array.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure285`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Throwable is declared so exceptions from loading pass straight out of run.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intValue unboxes the boxed page index in state[1]; the slots must stay in
        // the order receiver, index, JoinPoint.
        ProductDetailFragmentV3RKt.`access$loadDataForSelectedPage_aroundBody284`(
                state[0] as ProductDetailFragmentV3RKt?,
                Conversions.intValue(state[1]),
                state[2] as JoinPoint?
        )
        // The body is void, so null is returned.
        return null
    }
}
