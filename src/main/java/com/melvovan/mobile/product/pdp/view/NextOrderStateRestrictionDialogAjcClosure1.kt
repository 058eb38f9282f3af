/*
 * Resumes around advice into NextOrderStateRestrictionDialog.onStart_aroundBody0 with the dialog
 * and join point from the stored state.
 */
package com.melvovan.mobile.product.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure1`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        NextOrderStateRestrictionDialog.onStart_aroundBody0(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as JoinPoint?
        )
        // The target gives no value, so proceed gets null.
        return null
    }
}
