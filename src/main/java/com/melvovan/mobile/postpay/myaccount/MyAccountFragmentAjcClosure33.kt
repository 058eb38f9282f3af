/*
 * AspectJ around closure for getScreenTopOffset: run must return Any?, so the body's primitive int
 * is boxed with Conversions.intObject, e.g. 48 comes back as an Integer 48.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyAccountFragment$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(MyAccountFragment.`getScreenTopOffset_aroundBody32`(state[0] as MyAccountFragment?, state[1] as JoinPoint?))
    }
}
