/*
 * Lets around advice run the fragment's initView body, unpacking the fragment, the inflater and
 * the JoinPoint from state slots 0, 1 and 2, then returning null.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import android.view.LayoutInflater
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure37`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        // A null inflater is passed on to the body without a check.
        val inflater = state[1] as LayoutInflater?
        val thisJoinPoint = state[2] as JoinPoint
        SubscriptionListFragment.initView_aroundBody36(argThis, inflater, thisJoinPoint)
        return null
    }
}
