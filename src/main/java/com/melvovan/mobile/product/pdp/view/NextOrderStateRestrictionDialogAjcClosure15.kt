/*
 * Resumes around advice into onViewCreated_aroundBody14, passing state entries zero to three as
 * dialog, view, bundle and join point.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure15`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        NextOrderStateRestrictionDialog.onViewCreated_aroundBody14(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as View?,
            state[2] as Bundle?,
            state[3] as JoinPoint?
        )
        // Proceed receives null, since nothing comes back from the call.
        return null
    }
}
