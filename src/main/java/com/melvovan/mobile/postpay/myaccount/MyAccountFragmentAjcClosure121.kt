/*
 * Passes the fragment, the MyAccountViewState in state[1] and the JoinPoint in state[2] to
 * `access$setCurrentViewState$p_aroundBody120`. A null in state[1] fails the non-null cast, and
 * run returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure121`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`access$setCurrentViewState$p_aroundBody120`(
            state[0] as MyAccountFragment,
            state[1] as MyAccountViewState,
            state[2] as JoinPoint)
        return null
    }
}
