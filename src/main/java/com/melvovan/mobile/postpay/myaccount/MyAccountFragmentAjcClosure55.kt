/*
 * AspectJ around closure for isMfaNotNowExpired: run must return Any?, so the body's primitive
 * boolean is boxed with Conversions.booleanObject before reaching the advice.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyAccountFragment$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(MyAccountFragment.`isMfaNotNowExpired_aroundBody54`(state[0] as MyAccountFragment?, state[1] as JoinPoint?))
    }
}
