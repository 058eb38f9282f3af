/*
 * An AroundClosure that calls sendVerifyCode_aroundBody56 with the view model and JoinPoint from
 * state[0] and state[1], then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure57`(values: Array<Any?>) : AroundClosure(values) {

    /**
     * Exceptions thrown by the body propagate, because run does not catch.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        MfaViewModel.sendVerifyCode_aroundBody56(viewModel, state[1] as JoinPoint?)
        return null
    }
}
