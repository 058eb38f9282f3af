/*
 * Runs access$getMPidString$p_aroundBody248 as an AroundClosure, with the receiver in state[0] and
 * the JoinPoint in state[1].
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure249`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The getter's value is handed back unchanged; the nullable casts let a null slot through,
        // while a wrongly typed one throws ClassCastException.
        return ProductDetailFragmentV3RKt.`access$getMPidString$p_aroundBody248`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
    }
}
