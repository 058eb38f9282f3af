/*
 * Closure that CrashHandleAspect runs for the observer's success path, passing the observer, the
 * delivered list and the join point to onComplete_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import com.melvovan.mobile.postpay.myaccount.subscribe.model.SubscriptionItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$subscriptionListObserver$1$AjcClosure1` constructor(`array`: Array<out Any?>) :
    AroundClosure(`array`) {

    override fun run(`array`: Array<Any?>): Any? {
        val objArray = this.state //get constructor params
        // The cast to List<SubscriptionItem>? is unchecked, so wrong element types only fail
        // later, when an element is used; a null list passes through.
        `SubscriptionListFragment$subscriptionListObserver$1`.onComplete_aroundBody0(objArray[0] as `SubscriptionListFragment$subscriptionListObserver$1`, objArray[1] as List<SubscriptionItem>?, objArray[2] as JoinPoint)
        return null
    }
}
