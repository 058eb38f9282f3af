/*
 * An AroundClosure whose run takes the view model from state[0] and the JoinPoint from state[1]
 * and returns what getPhoneLiveData_aroundBody40 yields.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure41`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        return MfaViewModel.getPhoneLiveData_aroundBody40(viewModel, state[1] as JoinPoint?)
    }
}
