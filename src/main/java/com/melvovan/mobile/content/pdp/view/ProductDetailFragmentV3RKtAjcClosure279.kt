/*
 * Runs access$setViolationsModel$p_aroundBody278 as an AroundClosure, passing the receiver, a
 * BusinessViolationsModel and the JoinPoint from state.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.violations.model.BusinessViolationsModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure279`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The order of the slots matters: receiver first, the model second, the JoinPoint last; a
        // mismatch throws ClassCastException.
        ProductDetailFragmentV3RKt.`access$setViolationsModel$p_aroundBody278`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as BusinessViolationsModel?,
                state[2] as JoinPoint?
        )
        // The setter is void, so run returns null.
        return null
    }
}
