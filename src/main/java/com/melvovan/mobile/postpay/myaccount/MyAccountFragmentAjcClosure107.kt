/*
 * Hands the fragment, the String in state[1] and the JoinPoint in state[2] to
 * `access$showInviteShare_aroundBody106`. A null in state[1] fails the non-null String cast, and
 * run returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure107`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`access$showInviteShare_aroundBody106`(
            state[0] as MyAccountFragment,
            state[1] as String,
            state[2] as JoinPoint)
        return null
    }
}
