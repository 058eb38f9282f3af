/*
 * Resumes MfaFragment's current calling code setter for an around advice. It reads the fragment, a
 * possibly null CallingCodesResponse and the join point from state slots 0, 1 and 2, and run
 * returns null because the setter yields nothing.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure39`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        MfaFragment.setCurrentCallingCode_aroundBody38(
            state[0] as MfaFragment,
            state[1] as CallingCodesResponse?,
            state[2] as JoinPoint
        )
        return null
    }
}
