/*
 * Runs access$inflateProductOptionsKt_aroundBody268 as an AroundClosure, with the receiver, a
 * list, a boolean flag and the JoinPoint in four state slots.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure269`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // state[1] is cast only to List<*>?, so its element type is not checked at this point.
        ProductDetailFragmentV3RKt.`access$inflateProductOptionsKt_aroundBody268`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as List<*>?,
                Conversions.booleanValue(state[2]),
                state[3] as JoinPoint?
        )
        // No result is produced, so null is returned.
        return null
    }
}
