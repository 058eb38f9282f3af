/*
 * Lets around advice run the fragment's onCreateView body, unpacking the fragment, inflater,
 * container, saved state and JoinPoint from state slots 0 to 4 and returning the body's result.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure35`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        // Inflater, container and saved state are each cast to nullable types, so a null in any of
        // slots 1 to 3 reaches the body as null.
        val inflater = state[1] as LayoutInflater?
        val container = state[2] as ViewGroup?
        val savedInstanceState = state[3] as Bundle?
        val thisJoinPoint = state[4] as JoinPoint
        return SubscriptionListFragment.onCreateView_aroundBody34(argThis, inflater, container, savedInstanceState, thisJoinPoint)
    }
}
