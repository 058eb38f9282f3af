/*
 * Runs access$setFreeShippingValue_aroundBody254 as an AroundClosure, passing the receiver, a
 * String and the JoinPoint read from state.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure255`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // state[1] is cast to String?; a non-String there fails with ClassCastException before the
        // body runs.
        ProductDetailFragmentV3RKt.`access$setFreeShippingValue_aroundBody254`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as String?,
                state[2] as JoinPoint?
        )
        // The call has no return value, so run returns null.
        return null
    }
}
