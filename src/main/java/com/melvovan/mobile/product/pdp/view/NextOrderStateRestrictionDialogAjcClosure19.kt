/*
 * Resumes around advice into onDestroyView_aroundBody18 with the dialog and join point from state,
 * and proceed gets null once it finishes.
 */
package com.melvovan.mobile.product.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure19`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        NextOrderStateRestrictionDialog.onDestroyView_aroundBody18(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as JoinPoint?
        )
        return null
    }
}
