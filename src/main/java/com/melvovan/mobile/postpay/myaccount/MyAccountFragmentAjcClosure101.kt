/*
 * Passes state slots 0, 1 and 2 (fragment, Throwable, JoinPoint) to MyAccountFragment's
 * `access$onError_aroundBody100`, in that order. The array passed to run is ignored, and null is
 * always returned.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure101`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`access$onError_aroundBody100`(
            state[0] as MyAccountFragment,
            state[1] as Throwable,
            state[2] as JoinPoint)
        return null
    }
}
