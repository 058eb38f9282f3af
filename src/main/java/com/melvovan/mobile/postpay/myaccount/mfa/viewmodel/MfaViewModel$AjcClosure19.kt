/*
 * An AroundClosure forwarding the view model, the LiveData and the JoinPoint, taken from state
 * slots 0, 1 and 2, to setVerifyPasswordLiveData_aroundBody18.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import androidx.lifecycle.MutableLiveData

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure19`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        val liveData = state[1] as MutableLiveData<*>?
        MfaViewModel.setVerifyPasswordLiveData_aroundBody18(viewModel, liveData, state[2] as JoinPoint?)
        // The body is void, so run returns null.
        return null
    }
}
