/*
 * Resumes around advice into onViewCreated$lambda$2_aroundBody22 with the dialog at index zero,
 * the View at one and the join point at two.
 */
package com.melvovan.mobile.product.pdp.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure23`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        NextOrderStateRestrictionDialog.`onViewCreated$lambda$2_aroundBody22`(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as View?,
            state[2] as JoinPoint?
        )
        // The call yields nothing to forward, so the result is null.
        return null
    }
}
