/*
 * Lets around advice run the network-error binding setter body, unpacking the fragment, the
 * binding and the JoinPoint from state slots 0, 1 and 2 in that order.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import com.melvovan.databinding.CommonNetworkErrorBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure23`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        // A null binding is allowed here and is passed straight to the setter body.
        val commonNetworkErrorBinding = state[1] as CommonNetworkErrorBinding?
        val thisJoinPoint = state[2] as JoinPoint
        SubscriptionListFragment.setNetworkErrorBinding_aroundBody22(argThis, commonNetworkErrorBinding, thisJoinPoint)
        return null
    }
}
