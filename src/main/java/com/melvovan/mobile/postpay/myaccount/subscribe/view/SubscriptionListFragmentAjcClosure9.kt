/*
 * Runs the fragment's adapter getter body under an around advice and returns the adapter it
 * yields.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure9` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state
        // The getter's value is returned untyped, so the caller must cast it back to the adapter
        // type.
        return SubscriptionListFragment.getMSubscriptionListAdapter_aroundBody8(objArray[0] as SubscriptionListFragment, objArray[1] as JoinPoint)
    }
}
