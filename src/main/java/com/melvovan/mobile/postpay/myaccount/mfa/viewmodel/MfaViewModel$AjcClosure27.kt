/*
 * An AroundClosure that passes the view model, a flag and the JoinPoint from state[0..2] to
 * patchMfaInfo_aroundBody26, and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MfaViewModel$AjcClosure27`(values: Array<Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        MfaViewModel.patchMfaInfo_aroundBody26(viewModel, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
