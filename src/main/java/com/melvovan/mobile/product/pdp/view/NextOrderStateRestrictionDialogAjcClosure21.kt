/*
 * Resumes around advice into onViewCreated$lambda$2_aroundBody20, handing it the dialog, a View
 * and the join point from the stored state.
 */
package com.melvovan.mobile.product.pdp.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure21`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        NextOrderStateRestrictionDialog.`onViewCreated$lambda$2_aroundBody20`(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as View?,
            state[2] as JoinPoint?
        )
        // The call yields nothing to forward, so the result is null.
        return null
    }
}
