/*
 * Runs _$_findCachedViewById_aroundBody286 as an AroundClosure, passing the receiver, an int id
 * and the JoinPoint read from state.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure287`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The id in state[1] is unboxed by Conversions.intValue, and the lookup result is returned
        // as Any?, null included.
        return ProductDetailFragmentV3RKt.`_$_findCachedViewById_aroundBody286`(
                state[0] as ProductDetailFragmentV3RKt?,
                Conversions.intValue(state[1]),
                state[2] as JoinPoint?
        )
    }
}
