/*
 * An AroundClosure whose run calls getVerifyPasswordLiveData_aroundBody16 with the view model from
 * state[0] and the JoinPoint from state[1], returning its value.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure17`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        return MfaViewModel.getVerifyPasswordLiveData_aroundBody16(viewModel, state[1] as JoinPoint?)
    }
}
