/*
 * Resumes around advice into onViewCreated_aroundBody12 with the dialog, view, bundle and join
 * point held in this closure's state array.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure13`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        NextOrderStateRestrictionDialog.onViewCreated_aroundBody12(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as View?,
            state[2] as Bundle?,
            state[3] as JoinPoint?
        )
        // Null is returned because the target yields no value.
        return null
    }
}
