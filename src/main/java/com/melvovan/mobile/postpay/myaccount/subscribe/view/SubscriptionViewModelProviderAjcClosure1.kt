/*
 * Lets around advice run the invoke body of the fragment's second viewModel lambda, taking that
 * lambda from state slot 0 and the JoinPoint from slot 1 and returning the body's result
 * unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$$special$$inlined$viewModel$2$AjcClosure1`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as `SubscriptionListFragment$$special$$inlined$viewModel$2`
        val thisJoinPoint = state[1] as JoinPoint
        return `SubscriptionListFragment$$special$$inlined$viewModel$2`.invoke_aroundBody0(argThis, thisJoinPoint)
    }
}
