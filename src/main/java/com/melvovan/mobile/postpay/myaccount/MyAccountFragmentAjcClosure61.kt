/*
 * AspectJ around closure that runs the initLoginView body for the fragment in state[0], passing
 * the join point from state[1], and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`initLoginView_aroundBody60`(state[0] as MyAccountFragment?, state[1] as JoinPoint?)
        return null
    }
}
