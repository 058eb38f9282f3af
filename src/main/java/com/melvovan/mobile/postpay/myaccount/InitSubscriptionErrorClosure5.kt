/*
 * Around closure for the name getter: run casts state slots 0 and 1 to the reference and JoinPoint
 * and returns getName_aroundBody4's "onError".
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$initSubscription$2$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return `MyAccountFragment$initSubscription$2`.getName_aroundBody4(
            state[0] as `MyAccountFragment$initSubscription$2`, state[1] as JoinPoint)
    }
}
