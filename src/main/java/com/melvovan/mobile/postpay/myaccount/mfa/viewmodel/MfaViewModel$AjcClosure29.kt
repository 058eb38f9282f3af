/*
 * An AroundClosure that passes the view model, the password String and the JoinPoint from
 * state[0], state[1] and state[2] to verifyPassword_aroundBody28, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure29`(values: Array<Any?>) : AroundClosure(values) {

    /**
     * Exceptions from the body are not caught here.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        val password = state[1] as String?
        MfaViewModel.verifyPassword_aroundBody28(viewModel, password, state[2] as JoinPoint?)
        return null
    }
}
