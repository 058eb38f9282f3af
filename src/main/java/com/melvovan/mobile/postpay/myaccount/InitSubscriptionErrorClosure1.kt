/*
 * Around closure for the error reference's invoke: run casts state slots 0 to 2 to the reference,
 * Throwable and JoinPoint, calls invoke_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$initSubscription$2$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `MyAccountFragment$initSubscription$2`.invoke_aroundBody0(
            state[0] as `MyAccountFragment$initSubscription$2`, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
