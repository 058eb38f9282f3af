/*
 * AspectJ around closure for showMessageCount: Conversions.intValue unboxes state[1] into the
 * primitive int count the body takes; the join point follows in state[2] and run returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyAccountFragment$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`showMessageCount_aroundBody40`(state[0] as MyAccountFragment?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
