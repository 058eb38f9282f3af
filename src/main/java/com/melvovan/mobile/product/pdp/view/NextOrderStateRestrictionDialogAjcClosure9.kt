/*
 * Resumes around advice into onCreateView_aroundBody8 by unpacking five state entries as dialog,
 * inflater, container, saved bundle and join point.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NextOrderStateRestrictionDialog$AjcClosure9`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The view or null it returns is handed straight back to proceed, and a mismatched index
        // fails its cast.
        return NextOrderStateRestrictionDialog.onCreateView_aroundBody8(
            state[0] as NextOrderStateRestrictionDialog?,
            state[1] as LayoutInflater?,
            state[2] as ViewGroup?,
            state[3] as Bundle?,
            state[4] as JoinPoint?
        )
    }
}
