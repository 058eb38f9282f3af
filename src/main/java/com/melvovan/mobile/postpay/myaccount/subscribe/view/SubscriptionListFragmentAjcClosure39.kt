/*
 * Lets around advice run the fragment's onViewCreated body, unpacking the fragment, the view, the
 * saved state and the JoinPoint from state slots 0 to 3, then returning null.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure39`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        // The view and the saved state may each be null and are forwarded as they are.
        val view = state[1] as View?
        val savedInstanceState = state[2] as Bundle?
        val thisJoinPoint = state[3] as JoinPoint
        SubscriptionListFragment.onViewCreated_aroundBody38(argThis, view, savedInstanceState, thisJoinPoint)
        return null
    }
}
