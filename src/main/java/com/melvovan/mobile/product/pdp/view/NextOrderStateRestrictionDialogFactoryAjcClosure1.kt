/*
 * Resumes around advice into NextOrderStateRestrictionDialog.Factory.newInstance_aroundBody0,
 * passing the stored Factory, Bundle and join point and returning whatever that call returns.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$Factory$AjcClosure1`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        return NextOrderStateRestrictionDialog.Factory.newInstance_aroundBody0(
            state[0] as NextOrderStateRestrictionDialog.Factory?,
            state[1] as Bundle?,
            state[2] as JoinPoint?
        )
    }
}
