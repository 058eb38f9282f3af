/*
 * An AroundClosure that forwards the view model, LiveData and JoinPoint from state[0], state[1]
 * and state[2] to setCallingCodesLiveData_aroundBody2.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import androidx.lifecycle.MutableLiveData

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure3`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        val liveData = state[1] as MutableLiveData<*>?
        MfaViewModel.setCallingCodesLiveData_aroundBody2(viewModel, liveData, state[2] as JoinPoint?)
        // The setter returns nothing, so run gives null back.
        return null
    }
}
