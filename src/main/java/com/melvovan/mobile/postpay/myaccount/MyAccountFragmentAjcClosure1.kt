/*
 * Invokes MyAccountFragment's static `myAccountViewModel$annotations_aroundBody0` with the
 * JoinPoint held in state[0], ignores run's own arguments and always returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        MyAccountFragment.`myAccountViewModel$annotations_aroundBody0`(this.state[0] as JoinPoint)
        return null
    }
}
