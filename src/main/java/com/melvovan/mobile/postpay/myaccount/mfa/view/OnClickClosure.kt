/*
 * Runs the onClick around-body for the fragment in slot 0, with the clicked View from slot 1 and
 * the join point from slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure71`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.onClick_aroundBody70(state[0] as MfaFragment, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
