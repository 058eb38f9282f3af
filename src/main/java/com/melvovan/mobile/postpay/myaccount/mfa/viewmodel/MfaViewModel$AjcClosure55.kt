/*
 * An AroundClosure whose run calls resetTimer_aroundBody54 with the view model from state[0] and
 * the JoinPoint from state[1], then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure55`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        MfaViewModel.resetTimer_aroundBody54(viewModel, state[1] as JoinPoint?)
        return null
    }
}
