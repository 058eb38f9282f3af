/*
 * Runs access$setMPidString$p_aroundBody250 as an AroundClosure, passing the receiver, a String
 * value and the JoinPoint taken from state.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure251`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // state[1] is cast to String?, so a null value reaches the setter as is.
        ProductDetailFragmentV3RKt.`access$setMPidString$p_aroundBody250`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as String?,
                state[2] as JoinPoint?
        )
        // The setter returns nothing, so null is the closure's result.
        return null
    }
}
