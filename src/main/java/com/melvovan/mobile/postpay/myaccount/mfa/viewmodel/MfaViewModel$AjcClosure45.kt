/*
 * An AroundClosure that hands the view model, the password String and the JoinPoint from state[0],
 * state[1] and state[2] to setPassword_aroundBody44.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure45`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        val password = state[1] as String?
        MfaViewModel.setPassword_aroundBody44(viewModel, password, state[2] as JoinPoint?)
        // The setter is void, so run returns null.
        return null
    }
}
