/*
 * AspectJ around closure for handleMfaHintEvent: run passes the fragment, the String from state[1]
 * and the join point from state[2] to the body, returning null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`handleMfaHintEvent_aroundBody50`(state[0] as MyAccountFragment?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
