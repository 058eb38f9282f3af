/*
 * An AroundClosure that calls getProfile_aroundBody22 with the view model and JoinPoint from
 * state[0] and state[1], then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure23`(values: Array<Any?>) : AroundClosure(values) {

    /**
     * Any exception from the body propagates, because run does not catch.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        MfaViewModel.getProfile_aroundBody22(viewModel, state[1] as JoinPoint?)
        return null
    }
}
