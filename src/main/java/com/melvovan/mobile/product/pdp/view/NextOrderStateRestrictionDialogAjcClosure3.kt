/*
 * Resumes around advice into onStart_aroundBody2 with the dialog and join point taken from the
 * stored two-entry state.
 */
package com.melvovan.mobile.product.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure3`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        NextOrderStateRestrictionDialog.onStart_aroundBody2(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as JoinPoint?
        )
        // The target gives no value, so null goes back.
        return null
    }
}
