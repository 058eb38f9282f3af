/*
 * An AroundClosure that forwards state[0] as the view model, state[1] as the LiveData and state[2]
 * as the JoinPoint to setPatchMfaLiveData_aroundBody14.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import androidx.lifecycle.MutableLiveData

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure15`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        val liveData = state[1] as MutableLiveData<*>?
        MfaViewModel.setPatchMfaLiveData_aroundBody14(viewModel, liveData, state[2] as JoinPoint?)
        // Nothing comes back from the setter, so null.
        return null
    }
}
