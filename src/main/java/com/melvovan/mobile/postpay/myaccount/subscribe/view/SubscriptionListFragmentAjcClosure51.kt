/*
 * Lets an around advice run the fragment's onClick body later, using the fragment, clicked view
 * and join point saved in the closure's state.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure51` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state
        // The view may be null and is passed through unchanged; the closure returns null because
        // the body returns nothing.
        SubscriptionListFragment.onClick_aroundBody50(objArray[0] as SubscriptionListFragment, objArray[1] as View?, objArray[2] as JoinPoint)
        return null
    }
}
