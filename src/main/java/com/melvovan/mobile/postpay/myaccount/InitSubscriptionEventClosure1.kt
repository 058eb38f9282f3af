/*
 * Around closure for the preference listener: run casts state slots 0 to 2 to the listener,
 * PrefEvent and JoinPoint, calls invoke_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.preferences.PrefEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$initSubscription$3$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `MyAccountFragment$initSubscription$3`.invoke_aroundBody0(
            state[0] as `MyAccountFragment$initSubscription$3`, state[1] as PrefEvent, state[2] as JoinPoint)
        return null
    }
}
