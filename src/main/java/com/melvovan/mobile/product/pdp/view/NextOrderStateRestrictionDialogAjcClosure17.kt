/*
 * Resumes around advice into onDestroyView_aroundBody16 with the stored dialog and join point,
 * then returns null because that call gives no result.
 */
package com.melvovan.mobile.product.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure17`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        NextOrderStateRestrictionDialog.onDestroyView_aroundBody16(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as JoinPoint?
        )
        return null
    }
}
