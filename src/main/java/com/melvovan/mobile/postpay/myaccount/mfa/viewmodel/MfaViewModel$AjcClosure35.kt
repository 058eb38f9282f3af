/*
 * An AroundClosure whose run reads the view model from state[0] and the JoinPoint from state[1]
 * and returns getApplyVerifyCodeLiveData_aroundBody34's result.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure35`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        return MfaViewModel.getApplyVerifyCodeLiveData_aroundBody34(viewModel, state[1] as JoinPoint?)
    }
}
