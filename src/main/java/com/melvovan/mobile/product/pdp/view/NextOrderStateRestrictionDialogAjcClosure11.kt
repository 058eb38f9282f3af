/*
 * Resumes around advice into onCreateView_aroundBody10 by unpacking five state entries as dialog,
 * inflater, container, saved bundle and join point, and returns its result.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure11`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The indices must match this order, because a swapped entry fails its cast at run time.
        return NextOrderStateRestrictionDialog.onCreateView_aroundBody10(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as LayoutInflater?,
            state[2] as ViewGroup?,
            state[3] as Bundle?,
            state[4] as JoinPoint?
        )
    }
}
