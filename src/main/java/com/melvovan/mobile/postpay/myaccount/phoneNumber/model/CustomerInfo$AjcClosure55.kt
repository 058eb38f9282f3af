/*
 * Runs the plain component14 body once around advice on CustomerInfo proceeds.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 holds the receiver and slot 1 the join point.
        return CustomerInfo.component14_aroundBody54(state[0] as CustomerInfo, state[1] as JoinPoint)
    }
}
