/*
 * Runs the fragment's onDestroyView body under an around advice, using the fragment and join point
 * saved in the closure's state.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure59` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state
        // The state is read in slot order, fragment first and join point second, matching the
        // array built by the caller.
        SubscriptionListFragment.onDestroyView_aroundBody58(objArray[0] as SubscriptionListFragment, objArray[1] as JoinPoint)
        return null
    }
}
