/*
 * Resumes around advice into Factory.newInstance_aroundBody2 with the Factory at index zero, the
 * Bundle at one and the join point at two of the stored state.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$Factory$AjcClosure3`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The new instance, or whatever the target returns, passes back unchanged.
        return NextOrderStateRestrictionDialog.Factory.newInstance_aroundBody2(
            state[0] as NextOrderStateRestrictionDialog.Factory?,
            state[1] as Bundle?,
            state[2] as JoinPoint?
        )
    }
}
