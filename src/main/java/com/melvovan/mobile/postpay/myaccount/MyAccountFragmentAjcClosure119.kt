/*
 * Unlike the other MyAccountFragment closures here, this one returns a value. It returns the
 * result of `access$getCurrentViewState$p_aroundBody118`, called with the fragment in state[0] and
 * the JoinPoint in state[1].
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure119`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return MyAccountFragment.`access$getCurrentViewState$p_aroundBody118`(
            state[0] as MyAccountFragment,
            state[1] as JoinPoint)
    }
}
