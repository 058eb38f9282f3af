/*
 * Resumes around advice into getViewBinding_aroundBody4 with the stored dialog and join point, and
 * returns that call's result to proceed.
 */
package com.melvovan.mobile.product.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure5`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        return NextOrderStateRestrictionDialog.getViewBinding_aroundBody4(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as JoinPoint?
        )
    }
}
