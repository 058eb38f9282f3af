/*
 * Forwards the fragment, the String in state[1] and the JoinPoint in state[2] to
 * `access$handleMfaHintEvent_aroundBody110`. The array passed to run goes unused, and the return
 * value is always null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure111`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`access$handleMfaHintEvent_aroundBody110`(
            state[0] as MyAccountFragment,
            state[1] as String,
            state[2] as JoinPoint)
        return null
    }
}
