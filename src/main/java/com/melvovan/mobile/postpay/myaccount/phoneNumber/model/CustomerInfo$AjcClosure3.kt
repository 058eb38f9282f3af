/*
 * Forwards proceeding advice around getCustomerAttributes to the plain body of a CustomerInfo.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Exactly two slots: the receiver first, then the join point.
        return CustomerInfo.getCustomerAttributes_aroundBody2(state[0] as CustomerInfo, state[1] as JoinPoint)
    }
}
