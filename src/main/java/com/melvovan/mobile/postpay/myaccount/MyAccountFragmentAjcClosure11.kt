/*
 * Calls MyAccountFragment's `initSubscription_aroundBody10` directly rather than through an
 * access$ method. It passes the fragment in state[0] and the JoinPoint in state[1], then returns
 * null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.initSubscription_aroundBody10(
            state[0] as MyAccountFragment,
            state[1] as JoinPoint)
        return null
    }
}
