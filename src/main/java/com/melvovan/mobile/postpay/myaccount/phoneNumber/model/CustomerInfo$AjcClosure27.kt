/*
 * When around advice on getUsername proceeds, this closure runs the plain getter body.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 holds the receiver and slot 1 holds the join point.
        return CustomerInfo.getUsername_aroundBody26(state[0] as CustomerInfo, state[1] as JoinPoint)
    }
}
