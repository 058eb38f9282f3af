/*
 * Resumes around advice into getViewBinding_aroundBody6 with the dialog at index zero and the join
 * point at one, returning its result unchanged.
 */
package com.melvovan.mobile.product.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure7`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        return NextOrderStateRestrictionDialog.getViewBinding_aroundBody6(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as JoinPoint?
        )
    }
}
