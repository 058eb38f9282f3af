/*
 * An AroundClosure whose run unpacks state in order as view model, LiveData and JoinPoint, and
 * hands them to setMfaLiveData_aroundBody10.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import androidx.lifecycle.MutableLiveData

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MfaViewModel$AjcClosure11`(values: Array<Any?>) : AroundClosure(values) {

    public override fun run(args: Array<Any?>): Any? {
        val viewModel = state[0] as MfaViewModel?
        val liveData = state[1] as MutableLiveData<*>?
        MfaViewModel.setMfaLiveData_aroundBody10(viewModel, liveData, state[2] as JoinPoint?)
        // The setter returns nothing, so run gives null.
        return null
    }
}
