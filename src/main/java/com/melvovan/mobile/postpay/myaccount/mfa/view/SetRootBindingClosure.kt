/*
 * Passes the FragmentMfaBinding in slot 1 to the setRootBinding around-body for the fragment in
 * slot 0, with the join point last, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.databinding.FragmentMfaBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure5`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.setRootBinding_aroundBody4(state[0] as MfaFragment, state[1] as FragmentMfaBinding, state[2] as JoinPoint)
        return null
    }
}
