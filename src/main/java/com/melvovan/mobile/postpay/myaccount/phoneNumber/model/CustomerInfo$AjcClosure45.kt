/*
 * Runs the plain component9 body once the advice wrapped around it proceeds.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A mismatched slot makes the cast throw ClassCastException.
        return CustomerInfo.component9_aroundBody44(state[0] as CustomerInfo, state[1] as JoinPoint)
    }
}
