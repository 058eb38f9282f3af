/*
 * An AroundClosure whose run passes the view model in state[0] and the JoinPoint in state[1] to
 * getLoadingEvents_aroundBody52 and returns its value.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure53`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        return MfaViewModel.getLoadingEvents_aroundBody52(viewModel, state[1] as JoinPoint?)
    }
}
