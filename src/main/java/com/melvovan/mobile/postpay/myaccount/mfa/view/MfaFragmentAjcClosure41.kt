/*
 * Resumes MfaFragment's onCreateView for an around advice. It reads the fragment, the inflater, a
 * possibly null container, possibly null saved state and the join point from slots 0 to 4. It
 * returns whatever view the body builds.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure41`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return MfaFragment.onCreateView_aroundBody40(
            state[0] as MfaFragment,
            state[1] as LayoutInflater,
            state[2] as ViewGroup?,
            state[3] as Bundle?,
            state[4] as JoinPoint
        )
    }
}
