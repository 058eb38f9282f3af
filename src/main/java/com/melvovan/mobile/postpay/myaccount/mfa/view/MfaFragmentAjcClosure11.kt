/*
 * Resumes MfaFragment's unable binding setter for an around advice. It reads the fragment, a
 * possibly null binding and the join point from state slots 0, 1 and 2, and run returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.databinding.ViewMfaUnableBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure11`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        MfaFragment.setUnableBinding_aroundBody10(
            state[0] as MfaFragment,
            state[1] as ViewMfaUnableBinding?,
            state[2] as JoinPoint
        )
        return null
    }
}
