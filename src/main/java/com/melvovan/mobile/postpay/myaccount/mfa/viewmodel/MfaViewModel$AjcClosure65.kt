/*
 * An AroundClosure that passes the view model, the ResponseBody and the JoinPoint from state[0],
 * state[1] and state[2] to parseVerifyErrors_aroundBody64 and returns its result.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import okhttp3.ResponseBody

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure65`(values: Array<Any?>) : AroundClosure(values) {

    /**
     * Errors from the parsing body propagate.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        return MfaViewModel.parseVerifyErrors_aroundBody64(viewModel, state[1] as ResponseBody?, state[2] as JoinPoint?)
    }
}
