/*
 * An AroundClosure that forwards the view model, the LiveData and the JoinPoint from state[0],
 * state[1] and state[2] to setProfileLiveData_aroundBody6.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import androidx.lifecycle.MutableLiveData

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure7`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        val liveData = state[1] as MutableLiveData<*>?
        MfaViewModel.setProfileLiveData_aroundBody6(viewModel, liveData, state[2] as JoinPoint?)
        // The setter returns nothing, so run gives null back.
        return null
    }
}
