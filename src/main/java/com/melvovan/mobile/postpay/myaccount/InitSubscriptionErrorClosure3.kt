/*
 * Around closure for getOwner: run casts state slots 0 and 1 to the reference and JoinPoint and
 * returns getOwner_aroundBody2's MyAccountFragment::class.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$initSubscription$2$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return `MyAccountFragment$initSubscription$2`.getOwner_aroundBody2(
            state[0] as `MyAccountFragment$initSubscription$2`, state[1] as JoinPoint)
    }
}
