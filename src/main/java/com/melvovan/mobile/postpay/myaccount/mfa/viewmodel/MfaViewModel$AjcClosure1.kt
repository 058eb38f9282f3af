/*
 * An AroundClosure whose run takes the MfaViewModel from state[0] and the JoinPoint from state[1],
 * and returns whatever getCallingCodesLiveData_aroundBody0 returns.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure1`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        return MfaViewModel.getCallingCodesLiveData_aroundBody0(viewModel, state[1] as JoinPoint?)
    }
}
