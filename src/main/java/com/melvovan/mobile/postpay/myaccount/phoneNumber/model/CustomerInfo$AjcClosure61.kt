/*
 * Lets around advice on toString reach the unadvised body of the saved CustomerInfo.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 is the receiver and slot 1 the join point.
        return CustomerInfo.toString_aroundBody60(state[0] as CustomerInfo, state[1] as JoinPoint)
    }
}
