/*
 * An AroundClosure whose run passes the view model in state[0] and the JoinPoint in state[1] to
 * getVerifyPhoneEvent_aroundBody50 and returns its value.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure51`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        return MfaViewModel.getVerifyPhoneEvent_aroundBody50(viewModel, state[1] as JoinPoint?)
    }
}
