/*
 * Holds the fragment, an optional binding and a join point as AspectJ AroundClosure state, and
 * runs the fragment's setBinding body when the around advice proceeds.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import com.melvovan.databinding.FragmentSubscriptionListBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure5` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state
        // The state slots are fixed as fragment, binding (may be null) and join point; any other
        // order fails these casts with ClassCastException.
        SubscriptionListFragment.setBinding_aroundBody4(objArray[0] as SubscriptionListFragment, objArray[1] as FragmentSubscriptionListBinding?, objArray[2] as JoinPoint)
        return null
    }
}
