/*
 * AspectJ around closure whose run returns the getMyAccountViewModel body's result unchanged, so
 * advice proceeding through it receives that value; state holds fragment, then join point.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return MyAccountFragment.`getMyAccountViewModel$com_melvovan_app_aroundBody2`(state[0] as MyAccountFragment?, state[1] as JoinPoint?)
    }
}
